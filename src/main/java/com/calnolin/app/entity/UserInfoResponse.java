/*
 * Response wrapper pairing an int success flag with a list of UserInfo records; both fields are
 * plain stored values.
 */
package com.calnolin.app.entity;

import java.util.List;

public class UserInfoResponse {

    private int isSuccess;
    /**
     * Holds the list reference as given; it stays null until setData runs, so callers should check
     * it before iterating.
     */
    private List<UserInfo> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<UserInfo> getData() {
        return data;
    }

    public void setData(List<UserInfo> data) {
        this.data = data;
    }
}
