/*
 * Gives typed access to the three id-bearing views of item_product_type: an image, a LinearLayout
 * and a text view. It creates a binding either by inflating that layout or by wrapping a tree that
 * already holds it. Overloads without a component argument forward null to their deprecated twins.
 * Those pass R.layout.item_product_type to the ViewDataBinding helpers, which construct the
 * concrete subclass and hand the views back through the constructor.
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
 * Holds the views of item_product_type that have an id.
 */
public abstract class ItemProductTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.TextView nameTxt;

    /**
     * Each view is stored once in a final field, so a binding keeps the same three views for its
     * whole life; _localFieldCount is passed unchanged to the base class.
     */
    public ItemProductTypeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.LinearLayout llItem
        , android.widget.TextView nameTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.llItem = llItem;
        this.nameTxt = nameTxt;
    }

    @NonNull
    public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, null, false, bindingComponent);
    }
    @NonNull
    public static ItemProductTypeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemProductTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_product_type);
    }
}
