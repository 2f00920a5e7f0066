// Replacement for Android-PickerView's WheelAdapter, written for this project: the items of a WheelView.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
