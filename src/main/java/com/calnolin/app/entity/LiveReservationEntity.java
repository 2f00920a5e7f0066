/*
 * Carries only a numeric success flag and a message string. It has no payload and no logic beyond
 * its accessors.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class LiveReservationEntity implements Serializable {

    private int isSuccess;

    private String msg;

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getIsSuccess() {
        return this.isSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }
}
