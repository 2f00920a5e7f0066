/*
 * Gives typed access to the five id-bearing views of item_product, with llItem as the root
 * LinearLayout, and creates a binding by inflating that layout or by wrapping an existing tree.
 * Overloads without a component forward null to their deprecated twins. Those pass
 * R.layout.item_product to the ViewDataBinding helpers, which build the concrete subclass and
 * supply the views through the constructor.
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
 * Holds the views of item_product that have an id.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.TextView nameTxt;
    @NonNull
    public final android.widget.TextView priceTxt;

    /**
     * The views are fixed in final fields for the binding's life, and _localFieldCount goes
     * directly to the base class.
     */
    public ItemProductBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.ImageView ivAdd
        , android.widget.LinearLayout llItem
        , android.widget.TextView nameTxt
        , android.widget.TextView priceTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.ivAdd = ivAdd;
        this.llItem = llItem;
        this.nameTxt = nameTxt;
        this.priceTxt = priceTxt;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, bindingComponent);
    }
    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_product);
    }
}
