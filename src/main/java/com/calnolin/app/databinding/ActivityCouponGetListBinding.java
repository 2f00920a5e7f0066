/*
 * Gives typed access to the back ImageView, the list RecyclerView and the LinearLayout of
 * activity_coupon_get_list, and creates or finds bindings for that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_coupon_get_list. Each bind
 * overload ends in ViewDataBinding.bind for a view that already exists. Overloads without a
 * component argument pass null for it. A subclass calls the constructor after it has located the
 * views, and the final fields never change afterwards.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Holds the views of activity_coupon_get_list that have an id.
 */
public abstract class ActivityCouponGetListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRv;
    @NonNull
    public final android.widget.LinearLayout llNoCoupon;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it is handed on to
     * ViewDataBinding unchanged.
     */
    public ActivityCouponGetListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView listRv
        , android.widget.LinearLayout llNoCoupon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listRv = listRv;
        this.llNoCoupon = llNoCoupon;
    }

    @NonNull
    public static ActivityCouponGetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards the arguments with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCouponGetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<ActivityCouponGetListBinding>inflateInternal(inflater, R.layout.activity_coupon_get_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponGetListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Ends in inflateInternal with no parent and attachToRoot false, so the caller must add
        // the returned root view to a hierarchy.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCouponGetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCouponGetListBinding>inflateInternal(inflater, R.layout.activity_coupon_get_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCouponGetListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards the view with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCouponGetListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_coupon_get_list; the cast expects
        // ViewDataBinding.bind to return this layout's binding.
        return (ActivityCouponGetListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_coupon_get_list);
    }
}
