package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * A product with its quantity: an entry of the cart kept on the phone (MMKV "GoodsCarStr") and an
 * element of an order's products JSON.
 */
public class OrderItem implements Serializable {

    private int productId;
    private int number;
    private double price;
    private Product product;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
