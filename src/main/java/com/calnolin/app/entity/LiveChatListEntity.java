/*
 * Carries a live's chat history as LiveChatMessage items, alongside a success code and the
 * server's message text.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getLiveChatList: the chat messages of a live.
 */
public class LiveChatListEntity implements Serializable {

    private int isSuccess;
    private String msg;
    private List<LiveChatMessage> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getMsg() {
        return msg;
    }

    public List<LiveChatMessage> getData() {
        return data;
    }
}
