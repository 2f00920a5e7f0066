package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getBannerList: the banner images of one position.
 */
public class BannerEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
