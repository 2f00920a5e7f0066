package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * A monitoring device bound to a family.
 */
public class DeviceInfo implements Serializable {

    /**
     * Serial number of the monitoring device.
     */
    private String sn;
    private String name;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }
}
