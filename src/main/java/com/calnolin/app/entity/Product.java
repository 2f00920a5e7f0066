/*
 * Plain Serializable bean describing a product: each field has a matching getter and setter, and
 * no method derives or checks values. Unlike the DataBean classes of ProductInfoEntity and
 * ProductListEntity, it keeps imgs as a List of strings rather than raw text, and it holds
 * createTime and updateTime as long rather than int.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, any field added later must itself be serializable or
 * transient for Java serialization of a Product to succeed.
 */
public class Product implements Serializable {
    private int id;
    private String name;
    private double price;
    /**
     * Already a list of image strings, so there is no decode step here, unlike
     * PrescriptionEntity.DrugDetail, which parses its imgs text.
     */
    private List<String> imgs;
    private int stock;
    private int sellNumber;
    private int status;
    private int isAppShow;
    private int isDealerShow;
    private long createTime;
    private long updateTime;


    private String jdSkuId;
    private String tmProductId;
    private String tmSkuId;
    private String content;
    private String video;
    private String u8Product;
    private int typeId;

    private String receiveStore;
    private String sendStore;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this Product.
     */
    public List<String> getImgs() {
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

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideo() {
        return video;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the given list reference without copying; null is accepted and is later returned by
     * getImgs.
     */
    public void setImgs(List<String> imgs) {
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

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
