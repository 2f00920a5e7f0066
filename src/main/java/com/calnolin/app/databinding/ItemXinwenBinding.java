/*
 * Exposes four views of the item_xinwen layout as final fields: the root LinearLayout, a
 * YLCircleImageView and two TextViews. Its static factories inflate that layout or bind an
 * existing view to it. The public overloads fetch and discard the default component, then pass a
 * null component to deprecated overloads that give R.layout.item_xinwen to ViewDataBinding.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemXinwenBinding extends ViewDataBinding {
    @NonNull
    public final YLCircleImageView kepuImg;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView nameTxt;
    @NonNull
    public final TextView timeTxt;

    /**
     * The arguments follow field-name order, so kepuImg comes first even though the subclass reads
     * it from slot 3.
     */
    public ItemXinwenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YLCircleImageView kepuImg, LinearLayout llItem, TextView nameTxt, TextView timeTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kepuImg = kepuImg;
        this.llItem = llItem;
        this.nameTxt = nameTxt;
        this.timeTxt = timeTxt;
    }

    public static ItemXinwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemXinwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemXinwenBinding>inflateInternal(inflater, R.layout.item_xinwen, root, attachToRoot, component);
    }

    public static ItemXinwenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemXinwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and the layout
        // parameters of its XML root are not applied.
        return ViewDataBinding.<ItemXinwenBinding>inflateInternal(inflater, R.layout.item_xinwen, null, false, component);
    }

    public static ItemXinwenBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemXinwenBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to choose the binding class, so the cast holds only for a
        // view inflated from item_xinwen.
        return (ItemXinwenBinding) ViewDataBinding.bind(component, view, R.layout.item_xinwen);
    }
}
