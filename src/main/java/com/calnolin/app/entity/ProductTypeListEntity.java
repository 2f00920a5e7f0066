/*
 * Maps the shop category reply to a list of categories, each with an id, a name and an img text,
 * read through getters only.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getProductTypeList: the shop categories.
 */
public class ProductTypeListEntity implements Serializable {

    /**
     * Null when the reply has no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
