package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getBbsList, /UserApi/getMyBbsList and /UserApi/getBbsInfo (a list of one):
 * community posts.
 */
public class QuanziListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private int userId;
        private int typeId;
        private String content;
        /**
         * The image addresses as JSON array text.
         */
        private String imgs;
        /**
         * Epoch seconds.
         */
        private long time;
        private Integer commentCount;
        /**
         * The author, as the comments name theirs.
         */
        private QuanziCommentEntity.DataBean.UserBean user;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public long getTime() {
            return time;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public QuanziCommentEntity.DataBean.UserBean getUser() {
            return user;
        }
    }
}
