package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Result holder for adding a live chat; data is typed Object, so callers must check and cast
 * whatever it holds.
 */
public class AddLiveChatEntity implements Serializable {

    private String msg;
    private int isSuccess;
    private Object data;

    public String getMsg() {
        return msg;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public Object getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
