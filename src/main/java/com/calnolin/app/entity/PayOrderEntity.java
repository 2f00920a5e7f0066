/*
 * Holds the reply to creating an order. data carries the order number, whether payment is needed,
 * and the payment parameters. No field has a setter, so only a JSON reader that sets fields
 * directly can fill them.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/makeOrder and /UserApi/makeConsultationOrder: the new order and how to pay it.
 */
public class PayOrderEntity implements Serializable {

    /**
     * Stays null if the reply has no data object, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String orderNo;
        /**
         * false when a consultation costs nothing.
         */
        private boolean needPay;
        /**
         * Kept as a nested type rather than flat fields, so PaymentEntity can reuse the same
         * parameters for an existing order.
         */
        private PayInfoBean payInfo;

        public String getOrderNo() {
            return orderNo;
        }

        public boolean isNeedPay() {
            return needPay;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        /**
         * The parameters of a WeChat app payment.
         */
        public static class PayInfoBean implements Serializable {

            /**
             * Every parameter, timestamp included, is a String, so values pass through without any
             * number parsing.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
