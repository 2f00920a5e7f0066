package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * A message that the H5 pages post through the universalBridge JavaScript interface: an action type
 * and its arguments.
 */
public class JsEntity implements Serializable {

    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int memberId;
        private int recordId;

        public int getMemberId() {
            return memberId;
        }

        public int getRecordId() {
            return recordId;
        }
    }
}
