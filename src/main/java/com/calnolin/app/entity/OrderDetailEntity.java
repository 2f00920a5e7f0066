/*
 * Holds a single order-detail response: an int status flag and one order record. The record holds
 * ids, prices, logistics text, timestamps and several Object-typed fields. Both the wrapper and
 * the nested record implement Serializable. Each accessor only reads or overwrites its field. No
 * totals are computed and no field is checked against another, so prices and flags hold exactly
 * what was set.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * data starts as null, so a caller must check it before reading any order field.
 */
public class OrderDetailEntity implements Serializable {

    private int isSuccess;
    private DataBean data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order record. Primitive fields read 0 or false when unset. Object, String, Long and List
     * fields read null.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int userId;
        private String address;
        private String cityIds;
        private Object postOrderNo;
        private Object finishTime;
        /**
         * allPrice, postPrice, totalPrice and disPrice are independent doubles. None is computed
         * from the others, so totalPrice is not checked against allPrice plus postPrice minus
         * disPrice. Because they are binary floating point, a value such as 0.1 is stored only
         * approximately, and adding prices can give results like 0.30000000000000004.
         */
        private double allPrice;
        private double postPrice;
        private String logisticsType;
        private Object sendTime;
        private String payType;
        /**
         * A primitive int, reading 0 when unset. orderStatus further down is an Object that reads
         * null. The two are stored separately and never compared.
         */
        private int status;
        private String logisticsNo;
        private String logisticsName;
        private Object invoice;
        /**
         * isChange, isReturn and isClerkConfirm below are ints, not booleans, and default to 0. No
         * other values are ruled out.
         */
        private int isChange;
        private double totalPrice;
        private double disPrice;
        private String orderNo;
        /**
         * Its getter is named isIsWarehousePushSuccess. JavaBeans naming maps that getter to a
         * property called isWarehousePushSuccess, matching this field. Renaming either the field
         * or the accessor changes the property name that bean-based tools see.
         */
        private boolean isWarehousePushSuccess;
        private Object clinicId;
        private int isReturn;
        private Object changeOrderNo;
        private String detail;
        private String configs;
        /**
         * A primitive int, so an unset type reads as 0. No range is enforced.
         */
        private int type;
        private String mobile;
        private String userName;
        private Object u8Data;
        /**
         * A boxed Long, unlike the other numeric fields, so it can be null. Unboxing it, as in
         * long t = getCreateTime(), throws a NullPointerException when it is unset.
         */
        private Long createTime;
        private Object purchaseContract;
        /**
         * The field name begins with "get", which gives accessors named getGetLogisticsTime and
         * setGetLogisticsTime. JavaBeans naming maps these back to a property named
         * getLogisticsTime.
         */
        private int getLogisticsTime;
        private int isClerkConfirm;
        private Object payTime;
        /**
         * A primitive int id, reading 0 when unset. It is stored separately from the Object-typed
         * couponUser below, and nothing keeps the two consistent.
         */
        private int couponUserId;
        private Object u8OrderNo;
        private Object payVoucher;
        private Object prescriptionId;
        private Object oaid;
        private Object orderStatus;
        private Object couponUser;
        private Object products;
        /**
         * A wildcard list. Elements read as Object, and only null can be added through this
         * reference.
         */
        private List<?> orderLogList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityIds() {
            return cityIds;
        }

        public void setCityIds(String cityIds) {
            this.cityIds = cityIds;
        }

        public Object getPostOrderNo() {
            return postOrderNo;
        }

        public void setPostOrderNo(Object postOrderNo) {
            this.postOrderNo = postOrderNo;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public double getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public double getPostPrice() {
            return postPrice;
        }

        public void setPostPrice(double postPrice) {
            this.postPrice = postPrice;
        }

        public String getLogisticsType() {
            return logisticsType;
        }

        public void setLogisticsType(String logisticsType) {
            this.logisticsType = logisticsType;
        }

        public Object getSendTime() {
            return sendTime;
        }

        public void setSendTime(Object sendTime) {
            this.sendTime = sendTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public Object getInvoice() {
            return invoice;
        }

        public void setInvoice(Object invoice) {
            this.invoice = invoice;
        }

        public int getIsChange() {
            return isChange;
        }

        public void setIsChange(int isChange) {
            this.isChange = isChange;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(double disPrice) {
            this.disPrice = disPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns false when the flag was never set, the same value as an explicit false.
         */
        public boolean isIsWarehousePushSuccess() {
            return isWarehousePushSuccess;
        }

        public void setIsWarehousePushSuccess(boolean isWarehousePushSuccess) {
            this.isWarehousePushSuccess = isWarehousePushSuccess;
        }

        public Object getClinicId() {
            return clinicId;
        }

        public void setClinicId(Object clinicId) {
            this.clinicId = clinicId;
        }

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        public Object getChangeOrderNo() {
            return changeOrderNo;
        }

        public void setChangeOrderNo(Object changeOrderNo) {
            this.changeOrderNo = changeOrderNo;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getConfigs() {
            return configs;
        }

        public void setConfigs(String configs) {
            this.configs = configs;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getU8Data() {
            return u8Data;
        }

        public void setU8Data(Object u8Data) {
            this.u8Data = u8Data;
        }

        /**
         * Returns null when unset, unlike the int and double getters, which return 0.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Object getPurchaseContract() {
            return purchaseContract;
        }

        public void setPurchaseContract(Object purchaseContract) {
            this.purchaseContract = purchaseContract;
        }

        public int getGetLogisticsTime() {
            return getLogisticsTime;
        }

        public void setGetLogisticsTime(int getLogisticsTime) {
            this.getLogisticsTime = getLogisticsTime;
        }

        public int getIsClerkConfirm() {
            return isClerkConfirm;
        }

        public void setIsClerkConfirm(int isClerkConfirm) {
            this.isClerkConfirm = isClerkConfirm;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public int getCouponUserId() {
            return couponUserId;
        }

        public void setCouponUserId(int couponUserId) {
            this.couponUserId = couponUserId;
        }

        public Object getU8OrderNo() {
            return u8OrderNo;
        }

        public void setU8OrderNo(Object u8OrderNo) {
            this.u8OrderNo = u8OrderNo;
        }

        public Object getPayVoucher() {
            return payVoucher;
        }

        public void setPayVoucher(Object payVoucher) {
            this.payVoucher = payVoucher;
        }

        public Object getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(Object prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public Object getOaid() {
            return oaid;
        }

        public void setOaid(Object oaid) {
            this.oaid = oaid;
        }

        public Object getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Object orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getCouponUser() {
            return couponUser;
        }

        public void setCouponUser(Object couponUser) {
            this.couponUser = couponUser;
        }

        public Object getProducts() {
            return products;
        }

        public void setProducts(Object products) {
            this.products = products;
        }

        /**
         * Returns the stored list reference, not a copy, so changes made through it affect this
         * record.
         */
        public List<?> getOrderLogList() {
            return orderLogList;
        }

        public void setOrderLogList(List<?> orderLogList) {
            this.orderLogList = orderLogList;
        }
    }
}
