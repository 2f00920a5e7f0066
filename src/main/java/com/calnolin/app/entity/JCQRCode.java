package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/addFamilyJoinCode: the code that the family QR code carries.
 */
public class JCQRCode implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
