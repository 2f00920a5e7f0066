package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getLastAppVersion: the newest version code and its APK.
 */
public class NewVersionEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int versionCode;
        /**
         * Download address of the APK.
         */
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getUrl() {
            return url;
        }
    }
}
