/*
 * Response wrapper for a mobile-existence check. data is typed String, so a sample value such as
 * true must be compared as text, not as a boolean.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class CheckMoblieExistEntity implements Serializable {

    /**
     * isSuccess : 1
     * data : true
     */

    private int isSuccess;
    private String data;

    public String getData() {
        return data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
