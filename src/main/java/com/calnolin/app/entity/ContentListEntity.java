package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getContentList and /UserApi/getRelevantContentList: articles and videos.
 */
public class ContentListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String img;
        /**
         * The article HTML, or the video address in the video columns.
         */
        private String content;
        /**
         * Epoch seconds.
         */
        private long time;
        /**
         * Video length in seconds.
         */
        private long duration;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public long getDuration() {
            return duration;
        }
    }
}
