/*
 * Exposes the twelve id-bearing views of activity_product_detail as final fields, and provides
 * static factories that produce a binding for that layout. Besides platform widgets, the fields
 * include a CardView, a WebView and a com.calnolin.app.custom.MyJzvdStdAllNo. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_product_detail, and binding an
 * existing tree goes through ViewDataBinding.bind. The overloads without a component forward null.
 * A subclass calls the constructor with all views already cast, so every field is assigned once
 * and then fixed.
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
 * Holds the views of activity_product_detail that have an id.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Typed as the custom class com.calnolin.app.custom.MyJzvdStdAllNo, so the layout must use
     * that class at this id or the cast in the subclass fails.
     */
    @NonNull
    public final com.calnolin.app.custom.MyJzvdStdAllNo jzVideo;
    /**
     * A CardView despite the ll prefix, so LinearLayout methods are not available on it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView llGoodscar;
    @NonNull
    public final android.widget.LinearLayout llKefu;
    @NonNull
    public final android.widget.TextView tvAddCar;
    @NonNull
    public final android.widget.TextView tvBuyNow;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvGoodscarNum;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Only the WebView reference is held here. Loading content and settings are left to the code
     * that uses the binding.
     */
    @NonNull
    public final android.webkit.WebView web;

    /**
     * The parameter order matches the field order. tvAddCar through tvTitle are seven TextViews,
     * so swapping two of them would compile unnoticed.
     */
    public ActivityProductDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.calnolin.app.custom.MyJzvdStdAllNo jzVideo
        , androidx.cardview.widget.CardView llGoodscar
        , android.widget.LinearLayout llKefu
        , android.widget.TextView tvAddCar
        , android.widget.TextView tvBuyNow
        , android.widget.TextView tvDes
        , android.widget.TextView tvGoodscarNum
        , android.widget.TextView tvNum
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
        , android.webkit.WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.jzVideo = jzVideo;
        this.llGoodscar = llGoodscar;
        this.llKefu = llKefu;
        this.tvAddCar = tvAddCar;
        this.tvBuyNow = tvBuyNow;
        this.tvDes = tvDes;
        this.tvGoodscarNum = tvGoodscarNum;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.web = web;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The looked-up default component is not used, and null is forwarded instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root. With it false, a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated activity_product_detail tree.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts what ViewDataBinding.bind returns for R.layout.activity_product_detail.
        return (ActivityProductDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_product_detail);
    }
}
