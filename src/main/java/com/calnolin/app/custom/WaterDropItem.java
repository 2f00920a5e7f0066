/*
 * Holds one drop's ImageView, its width, the X/Y translations for an upward and a downward
 * movement, and a finished flag.
 */
package com.calnolin.app.custom;

import android.widget.ImageView;

public class WaterDropItem {
    private ImageView imageView;
    private int waterDropWidth;
    private int translationUpX;
    private int translationUpY;
    private int translationDownX;
    private int translationDownY;
    /**
     * Package-visible flag that only finish sets, always to true; nothing here clears it.
     */
    boolean isFinish = false;

    /**
     * Copies the view reference and the five numbers from another item but leaves isFinish alone,
     * so a finished item stays finished and an unfinished one stays unfinished. Afterwards both
     * items refer to the same ImageView object.
     */
    public void copy(WaterDropItem waterDrop) {
        this.imageView = waterDrop.getImageView();
        this.waterDropWidth = waterDrop.getWaterDropWidth();
        this.translationUpX = waterDrop.getTranslationUpX();
        this.translationUpY = waterDrop.getTranslationUpY();
        this.translationDownX = waterDrop.getTranslationDownX();
        this.translationDownY = waterDrop.getTranslationDownY();
    }

    public void finish(){
        this.isFinish = true;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getTranslationDownX() {
        return translationDownX;
    }

    public int getTranslationDownY() {
        return translationDownY;
    }

    public int getTranslationUpX() {
        return translationUpX;
    }

    public int getTranslationUpY() {
        return translationUpY;
    }

    public int getWaterDropWidth() {
        return waterDropWidth;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTranslationDownX(int translationDownX) {
        this.translationDownX = translationDownX;
    }

    public void setTranslationDownY(int translationDownY) {
        this.translationDownY = translationDownY;
    }

    public void setTranslationUpX(int translationUpX) {
        this.translationUpX = translationUpX;
    }

    public void setTranslationUpY(int translationUpY) {
        this.translationUpY = translationUpY;
    }

    public void setWaterDropWidth(int waterDropWidth) {
        this.waterDropWidth = waterDropWidth;
    }
}
