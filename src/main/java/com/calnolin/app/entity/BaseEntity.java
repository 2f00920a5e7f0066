/*
 * Holds a success flag and message text with no data payload. The fields are plain and have no
 * validation.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    /**
     * An int left unset reads as 0, so a missing flag cannot be told apart from an explicit 0.
     */
    private int isSuccess;
    private String msg;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
