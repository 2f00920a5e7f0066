package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * A coupon of the user (response of /UserApi/getMyCouponList).
 */
public class CouponBean implements Serializable {

    /**
     * Id of this coupon of the user, sent with the order.
     */
    private int couponUserId;
    private String name;
    private double value;
    private double minAvailablePrice;
    /**
     * Epoch seconds.
     */
    private long startTime;
    /**
     * Epoch seconds.
     */
    private long endTime;
    /**
     * When this coupon of the user expires, epoch seconds.
     */
    private long couponEndTime;
    /**
     * Product types the coupon is valid for, as JSON array text; empty for all.
     */
    private String productTypeIds;
    /**
     * Whether the rules text is unfolded on the phone; the server does not send it.
     */
    private boolean show;

    public int getCouponUserId() {
        return couponUserId;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public double getMinAvailablePrice() {
        return minAvailablePrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public String getProductTypeIds() {
        return productTypeIds;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
