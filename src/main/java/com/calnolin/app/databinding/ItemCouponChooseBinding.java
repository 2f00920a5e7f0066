/*
 * Holds typed references to the fourteen views of the item_coupon_choose layout, from the root
 * llItem down to viewUnderline. It offers static factories that build the binding either by
 * inflating that layout or by wrapping an already inflated view tree. The constructor stores each
 * view once in a final field. The overloads without a binding component pass null to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_coupon_choose and cast the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ItemCouponChooseBinding extends ViewDataBinding {

    /**
     * Every view field is final and set exactly once, by the constructor, from views supplied by a
     * subclass.
     */
    public final ImageView ivShow;
    public final LinearLayout llItem;
    public final LinearLayout llUse;
    public final RelativeLayout rlLeft;
    public final TextView tvCoin;
    public final TextView tvErrorMsg;
    public final TextView tvHint;
    public final TextView tvLimitPrice;
    public final TextView tvLimitText;
    public final TextView tvMoney;
    public final TextView tvNow;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final View viewUnderline;

    /**
     * Views are passed in the same order as the fields, and a subclass must supply them in exactly
     * this order. _localFieldCount is forwarded to ViewDataBinding as the number of observable
     * fields it tracks.
     */
    public ItemCouponChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShow
        , LinearLayout llItem
        , LinearLayout llUse
        , RelativeLayout rlLeft
        , TextView tvCoin
        , TextView tvErrorMsg
        , TextView tvHint
        , TextView tvLimitPrice
        , TextView tvLimitText
        , TextView tvMoney
        , TextView tvNow
        , TextView tvTime
        , TextView tvTitle
        , View viewUnderline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShow = ivShow;
        this.llItem = llItem;
        this.llUse = llUse;
        this.rlLeft = rlLeft;
        this.tvCoin = tvCoin;
        this.tvErrorMsg = tvErrorMsg;
        this.tvHint = tvHint;
        this.tvLimitPrice = tvLimitPrice;
        this.tvLimitText = tvLimitText;
        this.tvMoney = tvMoney;
        this.tvNow = tvNow;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewUnderline = viewUnderline;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container.
     */
    public static ItemCouponChooseBinding inflate(
        LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates R.layout.item_coupon_choose with a null parent and attachToParent false. The cast
     * throws ClassCastException if the binding built for that layout is of another type.
     */
    @Deprecated
    public static ItemCouponChooseBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (ItemCouponChooseBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_coupon_choose, null, false, bindingComponent
        );
    }

    /**
     * When attachToParent is true the inflated root is added to parent. When it is false, parent
     * only supplies the root's layout params.
     */
    public static ItemCouponChooseBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCouponChooseBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        return (ItemCouponChooseBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_coupon_choose, parent, attachToParent, bindingComponent
        );
    }

    /**
     * Wraps a view tree that already holds the inflated item_coupon_choose layout instead of
     * inflating a new one.
     */
    public static ItemCouponChooseBinding bind(
        View root
    ) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemCouponChooseBinding bind(
        View view,
        Object bindingComponent
    ) {
        // The returned binding is cast, so a view tree whose binding is of another type fails here
        // with ClassCastException.
        return (ItemCouponChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupon_choose);
    }
}
