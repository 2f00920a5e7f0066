/*
 * Wraps an int status flag and one double amount, both read and written only through plain getters
 * and setters.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class MyLastMoneyEntity implements Serializable {

    private int isSuccess;
    private double data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
