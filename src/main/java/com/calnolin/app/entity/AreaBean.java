package com.calnolin.app.entity;

/**
 * A province, city or district picked for an address: the area of AreaMoreBean, without a list
 * position of its own.
 */
public class AreaBean extends AreaMoreBean {

    public AreaBean(String text, int value) {
        super(text, value, 0);
    }
}
