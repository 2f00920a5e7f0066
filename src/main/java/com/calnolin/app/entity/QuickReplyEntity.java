package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getSicknessDepartmentList: the quick symptom phrases of the triage chat.
 */
public class QuickReplyEntity implements Serializable {

    private int isSuccess;
    private List<DataDTO> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A symptom phrase. Chat messages carry them as JSON (read with fastjson).
     */
    public static class DataDTO implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
