package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/payOrder: the WeChat payment parameters of an existing order.
 */
public class PaymentEntity implements Serializable {

    private PayOrderEntity.DataBean.PayInfoBean data;

    public PayOrderEntity.DataBean.PayInfoBean getData() {
        return data;
    }
}
