package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getWebsiteContentInfo: one page of the website (licences, certificates).
 */
public class CertWebInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * HTML of the page.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
