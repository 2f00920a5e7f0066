/*
 * Pairs a display text with an int value and a chosen position. All three are set by the
 * constructor and can be changed later through setters, and the class is Serializable.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class AreaMoreBean implements Serializable {

    private int choosePosition;
    private String text;
    private int value;

    /**
     * The parameter order is text, value, position, which differs from the field order. For
     * example, new AreaMoreBean("x", 3, 0) stores value 3 and position 0.
     */
    public AreaMoreBean(String text, int value, int choosePosition) {
        this.text = text;
        this.value = value;
        this.choosePosition = choosePosition;
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
