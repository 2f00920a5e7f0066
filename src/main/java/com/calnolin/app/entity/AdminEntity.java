/*
 * Holds an integer success flag and a boxed Boolean result with plain accessors. Unlike most
 * entities here, it is not Serializable.
 */
package com.calnolin.app.entity;

public class AdminEntity {

    private int isSuccess;
    /**
     * Boxed, so it can be null, and unboxing a null getData() into a boolean throws
     * NullPointerException.
     */
    private Boolean data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
