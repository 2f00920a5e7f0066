package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getFreeCouponList: the coupons that can be claimed.
 */
public class CouponGetListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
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
         * Whether the rules text is unfolded on the phone; the server does not send it.
         */
        private boolean show;

        public int getId() {
            return id;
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

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
