/*
 * Carries the order counts for the order tabs as four separately named ints.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getOrderCount.
 */
public class GoodsOrderNumEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Number of orders in each of the first four order tabs.
     */
    public static class DataBean implements Serializable {

        /**
         * count0 through count3 follow the tab order, first tab first; with no array, each tab has
         * its own field.
         */
        private int count0;
        private int count1;
        private int count2;
        private int count3;

        public int getCount0() {
            return count0;
        }

        public int getCount1() {
            return count1;
        }

        public int getCount2() {
            return count2;
        }

        public int getCount3() {
            return count3;
        }
    }
}
