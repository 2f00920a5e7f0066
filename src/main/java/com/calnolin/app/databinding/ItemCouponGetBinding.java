/*
 * Gives typed access to the eleven views of the item_coupon_get layout, together with static
 * inflate and bind helpers. The constructor stores each supplied view in a final field. Public
 * overloads without a binding component call their deprecated counterparts with null. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_coupon_get and cast
 * the returned binding to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ItemCouponGetBinding extends ViewDataBinding {

    public final ImageView ivShow;
    public final LinearLayout llItem;
    public final LinearLayout llUse;
    public final TextView tvGet;
    public final TextView tvHint;
    public final TextView tvLimitPrice;
    public final TextView tvLimitText;
    public final TextView tvMoney;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final View viewUnderline;

    /**
     * A subclass passes the views in this parameter order, which matches the field order.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemCouponGetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShow
        , LinearLayout llItem
        , LinearLayout llUse
        , TextView tvGet
        , TextView tvHint
        , TextView tvLimitPrice
        , TextView tvLimitText
        , TextView tvMoney
        , TextView tvTime
        , TextView tvTitle
        , View viewUnderline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShow = ivShow;
        this.llItem = llItem;
        this.llUse = llUse;
        this.tvGet = tvGet;
        this.tvHint = tvHint;
        this.tvLimitPrice = tvLimitPrice;
        this.tvLimitText = tvLimitText;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewUnderline = viewUnderline;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static ItemCouponGetBinding inflate(
        LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCouponGetBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        // inflateInternal inflates the layout and returns the binding made for it. The cast fails
        // with ClassCastException if that binding is not an ItemCouponGetBinding.
        return (ItemCouponGetBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_coupon_get, null, false, bindingComponent
        );
    }

    /**
     * With a non-null parent and attachToParent false, the root still takes layout params from
     * parent but is not added to it.
     */
    public static ItemCouponGetBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCouponGetBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        return (ItemCouponGetBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_coupon_get, parent, attachToParent, bindingComponent
        );
    }

    /**
     * Wraps a view tree that already contains the item_coupon_get layout rather than inflating a
     * new one.
     */
    public static ItemCouponGetBinding bind(
        View root
    ) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemCouponGetBinding bind(
        View view,
        Object bindingComponent
    ) {
        // Looks up the binding for R.layout.item_coupon_get on the given view and casts it to this
        // type.
        return (ItemCouponGetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon_get);
    }
}
