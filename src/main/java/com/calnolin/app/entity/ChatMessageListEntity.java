/*
 * Response wrapper that pairs an isSuccess flag with a list of chat messages; data may be null
 * when the key is absent.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

public class ChatMessageListEntity implements Serializable {
    private List<ChatMessageEntity> data;
    private int isSuccess;

    public List<ChatMessageEntity> getData() {
        return data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setData(List<ChatMessageEntity> data) {
        this.data = data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
