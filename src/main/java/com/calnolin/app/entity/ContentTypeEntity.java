package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getContentTypeList: the article categories.
 */
public class ContentTypeEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        /**
         * Marks the chosen tab on the phone; the server does not send it.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
