package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getClinicList: one page of the alliance clinics.
 */
public class HospitalUnionEntity implements Serializable {

    /**
     * Number of clinics that match, over all pages.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
