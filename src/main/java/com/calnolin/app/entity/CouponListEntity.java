package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getMyCouponList: the coupons of the user.
 */
public class CouponListEntity implements Serializable {

    private List<CouponBean> data;

    public List<CouponBean> getData() {
        return data;
    }
}
