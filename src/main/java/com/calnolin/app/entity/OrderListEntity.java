package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getOrderList: the user's orders of one status.
 */
public class OrderListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An order of the list: the same order as OrderDetailEntity.DataBean, whose products the list
     * carries as JSON array text (of OrderItem, or of PrescriptionEntity.DrugItem for a drug order).
     */
    public static class DataBean extends OrderDetailEntity.DataBean {

        @Override
        public String getProducts() {
            return (String) super.getProducts();
        }
    }
}
