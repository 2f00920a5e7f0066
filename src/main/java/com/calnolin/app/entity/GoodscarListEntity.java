/*
 * Carries the cart reply: one DataBean per cart entry, with the product id, the quantity and the
 * full ProductBean. Quantity is the only mutable field of an entry, so changes on the phone edit
 * these objects in place. ProductBean is a flat copy of a product row with a getter and setter on
 * every field. PayOrderActivity turns it into an entity.Product, which holds the images as a list
 * where this class holds them as JSON text.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getCartList: the cart kept on the phone with each product's details.
 */
public class GoodscarListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A cart entry, in the order of the cart that was posted.
     */
    public static class DataBean implements Serializable {

        /**
         * Id of the product in this entry, readable without touching the nested product.
         */
        private int productId;
        /**
         * Quantity of the product in the cart; with its setter, this is the only field of an entry
         * that the phone can change.
         */
        private int number;
        private ProductBean product;

        public int getProductId() {
            return productId;
        }

        public int getNumber() {
            return number;
        }

        /**
         * No bound is checked, so a zero or negative quantity is stored as given.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Returns the nested product itself, so edits to it show in this entry.
         */
        public ProductBean getProduct() {
            return product;
        }

        /**
         * The product of a cart entry as the server sends it; PayOrderActivity copies it into an
         * entity.Product for the order. Chat product messages carry it too (read with fastjson, hence
         * the setters).
         */
        public static class ProductBean implements Serializable {

            private int id;
            private String name;
            /**
             * Unit price as a double, so sums of prices carry binary floating point error; for
             * example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double price;
            /**
             * Stock as a plain int; nothing here compares it against the entry's number.
             */
            private int stock;
            private int sellNumber;
            /**
             * The image addresses as JSON array text (entity.Product holds them as a list).
             */
            private String imgs;
            private int typeId;
            private int status;
            private int isDealerShow;
            private String content;
            private String video;
            private String u8Product;
            private String jdSkuId;
            private String tmSkuId;
            private String tmProductId;
            private String receiveStore;
            private String sendStore;
            /**
             * Kept as long so that epoch values beyond the int range fit.
             */
            private long createTime;
            private long updateTime;

            /**
             * Product id inside the nested object; the entry's productId sits beside it.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getSellNumber() {
                return sellNumber;
            }

            public void setSellNumber(int sellNumber) {
                this.sellNumber = sellNumber;
            }

            /**
             * Returns the raw JSON array text; a caller must parse it to get the single addresses,
             * unlike entity.Product's list.
             */
            public String getImgs() {
                return imgs;
            }

            /**
             * Takes the JSON array text as is; it is not parsed or checked here.
             */
            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsDealerShow() {
                return isDealerShow;
            }

            public void setIsDealerShow(int isDealerShow) {
                this.isDealerShow = isDealerShow;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getU8Product() {
                return u8Product;
            }

            public void setU8Product(String u8Product) {
                this.u8Product = u8Product;
            }

            public String getJdSkuId() {
                return jdSkuId;
            }

            public void setJdSkuId(String jdSkuId) {
                this.jdSkuId = jdSkuId;
            }

            public String getTmSkuId() {
                return tmSkuId;
            }

            public void setTmSkuId(String tmSkuId) {
                this.tmSkuId = tmSkuId;
            }

            public String getTmProductId() {
                return tmProductId;
            }

            public void setTmProductId(String tmProductId) {
                this.tmProductId = tmProductId;
            }

            public String getReceiveStore() {
                return receiveStore;
            }

            public void setReceiveStore(String receiveStore) {
                this.receiveStore = receiveStore;
            }

            public String getSendStore() {
                return sendStore;
            }

            public void setSendStore(String sendStore) {
                this.sendStore = sendStore;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
