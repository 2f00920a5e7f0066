/*
 * Maps the wallet log reply to a list of entries, each with a description, an amount and a time.
 * The setters let entries also be built or changed outside deserialization.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getUserMoneyLogList: the wallet's money log.
 */
public class PayRecordListEntity implements Serializable {

    /**
     * Null when the reply carries no list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String content;
        private double money;
        /**
         * Epoch seconds.
         */
        private long time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public long getTime() {
            return time;
        }

        /**
         * Expects seconds, so multiply by 1000 before building a java.util.Date.
         */
        public void setTime(long time) {
            this.time = time;
        }
    }
}
