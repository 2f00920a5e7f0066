/*
 * Response wrapper for a list of products: data is a list of DataBean entries and isSuccess is an
 * int status flag, with only getters and setters. Its DataBean repeats the DataBean of
 * ProductInfoEntity field for field, but it is a separate type. An entry from one response
 * therefore cannot be assigned to the other's type without copying fields.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing it also serializes the data list and each of its entries, which is why DataBean
 * implements Serializable as well.
 */
public class ProductListEntity implements Serializable {

    /**
     * Null when never set; a null list and an empty list are different states that callers check
     * separately.
     */
    private List<DataBean> data;
    private int isSuccess;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * One product in the list. imgs stays raw text and num stays untyped, so callers decode or
     * cast them as needed.
     */
    public static class DataBean implements Serializable {
        private String content;
        /**
         * createTime and updateTime are int here but long in Product.
         */
        private int createTime;
        private int id;
        /**
         * Image data kept as a single string; getImgs returns it unchanged.
         */
        private String imgs;
        private int isAppShow;
        private int isDealerShow;
        private String jdSkuId;
        private String name;
        /**
         * The Object type accepts any value, including null, and gives readers no compile-time
         * type.
         */
        private Object num;
        private double price;
        private String receiveStore;
        private int sellNumber;
        private String sendStore;
        private int status;
        private int stock;
        private String tmProductId;
        private String tmSkuId;
        private int typeId;
        private String u8Product;
        private int updateTime;
        private String video;

        public String getContent() {
            return content;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIsAppShow() {
            return isAppShow;
        }

        public int getIsDealerShow() {
            return isDealerShow;
        }

        public String getJdSkuId() {
            return jdSkuId;
        }

        public String getName() {
            return name;
        }

        public Object getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public String getReceiveStore() {
            return receiveStore;
        }

        public int getSellNumber() {
            return sellNumber;
        }

        public String getSendStore() {
            return sendStore;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public String getTmProductId() {
            return tmProductId;
        }

        public String getTmSkuId() {
            return tmSkuId;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getU8Product() {
            return u8Product;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public String getVideo() {
            return video;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setIsAppShow(int isAppShow) {
            this.isAppShow = isAppShow;
        }

        public void setIsDealerShow(int isDealerShow) {
            this.isDealerShow = isDealerShow;
        }

        public void setJdSkuId(String jdSkuId) {
            this.jdSkuId = jdSkuId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReceiveStore(String receiveStore) {
            this.receiveStore = receiveStore;
        }

        public void setSellNumber(int sellNumber) {
            this.sellNumber = sellNumber;
        }

        public void setSendStore(String sendStore) {
            this.sendStore = sendStore;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTmProductId(String tmProductId) {
            this.tmProductId = tmProductId;
        }

        public void setTmSkuId(String tmSkuId) {
            this.tmSkuId = tmSkuId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setU8Product(String u8Product) {
            this.u8Product = u8Product;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
