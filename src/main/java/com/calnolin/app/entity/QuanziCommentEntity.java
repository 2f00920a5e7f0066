/*
 * Holds a list of comment records, each tied to a post through bbsId and carrying its text, image
 * text, timestamp and a nested UserBean with the commenter's id, name and avatar field. Every
 * class here only stores values through getters and setters. All three implement Serializable, so
 * the whole structure can take part in Java serialization.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

public class QuanziCommentEntity implements Serializable{

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int bbsId;
        private String content;
        private int id;
        private String imgs;
        /**
         * time is a long, unlike the int time fields of the product DataBean classes.
         */
        private long time;
        /**
         * The nested user object and the separate userId field are set independently; nothing here
         * keeps them in step.
         */
        private UserBean user;
        private int userId;

        public int getBbsId() {
            return bbsId;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public long getTime() {
            return time;
        }

        public UserBean getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }

        public void setBbsId(int bbsId) {
            this.bbsId = bbsId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * A static nested class, so it can be created and serialized on its own. It must stay
         * Serializable for a DataBean holding it to serialize.
         */
        public static class UserBean implements Serializable {
            private String headIco;
            private int id;
            private String name;

            public String getHeadIco() {
                return headIco;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
