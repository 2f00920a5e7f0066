package com.calnolin.app.entity;

/**
 * A coupon of the user (response of /UserApi/getMyCouponList): the claimable coupon with the
 * user's own id and expiry.
 */
public class CouponBean extends CouponGetListEntity.DataBean {

    /**
     * Id of this coupon of the user, sent with the order.
     */
    private int couponUserId;
    /**
     * When this coupon of the user expires, epoch seconds.
     */
    private long couponEndTime;
    /**
     * Product types the coupon is valid for, as JSON array text; empty for all.
     */
    private String productTypeIds;

    public int getCouponUserId() {
        return couponUserId;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public String getProductTypeIds() {
        return productTypeIds;
    }
}
