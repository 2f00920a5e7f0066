/*
 * Holds a reply made of an integer success flag and a list of AddressBean entries. Both are plain
 * fields with getters and setters and no checks.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

public class AddressListEntity implements Serializable {

    private int isSuccess;
    /**
     * Stays null until set. The getter returns the stored list itself, so changes made through it
     * show in this entity.
     */
    private List<AddressBean> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<AddressBean> getData() {
        return data;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }
}
