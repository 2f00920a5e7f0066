package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * A delivery address (element of AddressListEntity).
 */
public class AddressBean implements Serializable {

    private int id;
    private String userName;
    private String mobile;
    /**
     * Province, city and district as JSON array text of {text, value}.
     */
    private String cityIds;
    private String address;
    private String detail;
    /**
     * 1 for the default address.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCityIds() {
        return cityIds;
    }

    public String getAddress() {
        return address;
    }

    public String getDetail() {
        return detail;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
