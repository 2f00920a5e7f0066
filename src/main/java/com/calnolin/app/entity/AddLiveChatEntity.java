package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Result holder for adding a live chat; data is the stored message, with its id and the server's
 * time.
 */
public class AddLiveChatEntity implements Serializable {

    private String msg;
    private int isSuccess;
    private LiveChatMessage data;

    public String getMsg() {
        return msg;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public LiveChatMessage getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setData(LiveChatMessage data) {
        this.data = data;
    }
}
