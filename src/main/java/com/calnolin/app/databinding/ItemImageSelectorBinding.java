/*
 * Gives typed access to the six id-bearing views of item_image_selector, and creates a binding
 * either by inflating that layout or by wrapping a view tree that already holds it. Each public
 * overload without a component argument forwards to its deprecated twin with null. Those twins
 * hand the fixed layout id to the ViewDataBinding helpers, which build the concrete subclass and
 * pass the found views back through the constructor below.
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
 * Holds the views of item_image_selector that have an id.
 */
public abstract class ItemImageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llAddButton;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvProgress;

    /**
     * Arguments arrive in the order the subclass lists them. The fields are final, so a binding
     * keeps the same six views for its whole life, and _localFieldCount goes straight to the base
     * class.
     */
    public ItemImageSelectorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivImage
        , android.widget.LinearLayout llAddButton
        , android.widget.LinearLayout llProgress
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.llAddButton = llAddButton;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImageSelectorBinding>inflateInternal(inflater, R.layout.item_image_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImageSelectorBinding>inflateInternal(inflater, R.layout.item_image_selector, null, false, bindingComponent);
    }
    @NonNull
    public static ItemImageSelectorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemImageSelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemImageSelectorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_image_selector);
    }
}
