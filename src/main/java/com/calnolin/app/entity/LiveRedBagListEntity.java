/*
 * Wraps a list of red-packet entries with an integer success flag and a message string. data stays
 * null until setData is called, so callers need to check it before use.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

public class LiveRedBagListEntity implements Serializable {

    private int isSuccess;
    private String msg;
    private List<LiveRedBagEntity> data;

    public List<LiveRedBagEntity> getData() {
        return data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<LiveRedBagEntity> data) {
        this.data = data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
