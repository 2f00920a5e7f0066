/*
 * Holds an integer success flag and a String data field, is Serializable, and has plain getters
 * and setters.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class CashOutEntity implements Serializable {
    private int isSuccess;
    /**
     * Kept as text, and nothing in this class converts or validates it.
     */
    private String data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
