/*
 * Carries a success code and a family's device list; the same shape answers both the list call and
 * device removal.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getFamilyDeviceList and /UserApi/removeDevice.
 */
public class DeviceResponse implements Serializable {

    private int isSuccess;
    private List<DeviceInfo> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<DeviceInfo> getData() {
        return data;
    }
}
