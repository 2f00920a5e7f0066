/*
 * Gives typed, final access to the views of the activity_pay_order layout: a remark EditText, a
 * back image, address and coupon rows, a RecyclerView, and price and pay labels. Callers get an
 * instance through the static inflate or bind methods. The non-deprecated ones pass a null
 * component to the deprecated ones, which ask the data binding library to inflate or bind
 * R.layout.activity_pay_order and return the binding it creates. The constructor only stores the
 * views it receives, so each field is right only if the subclass passes views in parameter order.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityPayOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llCouponPrice;
    @NonNull
    public final LinearLayout llHaveAddress;
    @NonNull
    public final RecyclerView recycGoodscar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCouponPrice;
    @NonNull
    public final TextView tvNameTele;
    @NonNull
    public final TextView tvNoAddress;
    @NonNull
    public final TextView tvNoCoupon;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run in alphabetical field order, from etRemark to tvTitle. A subclass must pass
     * views in that same order, because several share the type TextView and a swap would still
     * compile.
     */
    public ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etRemark, ImageView ivBack, LinearLayout llAddress, LinearLayout llCoupon,
            LinearLayout llCouponPrice, LinearLayout llHaveAddress, RecyclerView recycGoodscar,
            TextView tvAddress, TextView tvCouponPrice, TextView tvNameTele, TextView tvNoAddress,
            TextView tvNoCoupon, TextView tvPay, TextView tvPrice, TextView tvTitle) {
        // ViewDataBinding keeps the component, root and observed-field count; the views below are
        // assigned exactly as received.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.llAddress = llAddress;
        this.llCoupon = llCoupon;
        this.llCouponPrice = llCouponPrice;
        this.llHaveAddress = llHaveAddress;
        this.recycGoodscar = recycGoodscar;
        this.tvAddress = tvAddress;
        this.tvCouponPrice = tvCouponPrice;
        this.tvNameTele = tvNameTele;
        this.tvNoAddress = tvNoAddress;
        this.tvNoCoupon = tvNoCoupon;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal performs the inflation for this layout id and returns the resulting
        // binding.
        return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with no parent and no attachment.
        return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for view under activity_pay_order, and the cast narrows
        // it to this type.
        return (ActivityPayOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_order);
    }
}
