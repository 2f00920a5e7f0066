/*
 * Abstract binding that exposes four views of R.layout.activity_coupon_choose_list, an ImageView,
 * a RecyclerView, a LinearLayout and a TextView, as final public fields. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated. In both cases a subclass constructor supplies the views in this constructor's
 * parameter order.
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

public abstract class ActivityCouponChooseListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * listRv needs an adapter set from outside before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRv;
    @NonNull
    public final android.widget.LinearLayout llNoCoupon;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views unchanged; parameters are in field-name order.
     */
    public ActivityCouponChooseListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView listRv
        , android.widget.LinearLayout llNoCoupon
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listRv = listRv;
        this.llNoCoupon = llNoCoupon;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes a null binding component to the four-argument form, where attachToRoot decides
     * whether the new layout is added under root.
     */
    @NonNull
    public static ActivityCouponChooseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCouponChooseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCouponChooseListBinding>inflateInternal(inflater, R.layout.activity_coupon_choose_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityCouponChooseListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCouponChooseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCouponChooseListBinding>inflateInternal(inflater, R.layout.activity_coupon_choose_list, null, false, bindingComponent);
    }
    /**
     * The view should be the root of an inflated activity_coupon_choose_list layout, as the result
     * is cast to this type.
     */
    @NonNull
    public static ActivityCouponChooseListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Matches the view against R.layout.activity_coupon_choose_list through ViewDataBinding.bind.
     */
    @Deprecated
    public static ActivityCouponChooseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCouponChooseListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_coupon_choose_list);
    }
}
