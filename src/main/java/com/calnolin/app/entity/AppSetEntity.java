package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /CommonApi/getSets: one setting, its value as text ("true" switches a feature).
 */
public class AppSetEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
