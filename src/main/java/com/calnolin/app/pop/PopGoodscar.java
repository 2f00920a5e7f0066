package com.calnolin.app.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calnolin.app.databinding.PopGoodsCarBinding;

/**
 * The cart popup of the shop screens: the pop_goods_car layout in a full-width PopupWindow shown
 * at the bottom of the screen. The screens fill its list and wire its buttons through the binding.
 */
public class PopGoodscar {
    private final PopGoodsCarBinding popGoodsCarBinding;
    private final PopupWindow popupWindow;

    public PopGoodscar(Activity activity) {
        popGoodsCarBinding = PopGoodsCarBinding.inflate(LayoutInflater.from(activity));
        popupWindow = new PopupWindow(popGoodsCarBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public PopGoodsCarBinding getPopGoodsCarBinding() {
        return popGoodsCarBinding;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the popup along the bottom edge of the window that holds parent. */
    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
