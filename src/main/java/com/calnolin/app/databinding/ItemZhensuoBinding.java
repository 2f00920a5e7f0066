/*
 * Exposes three views of the item_zhensuo layout as final fields: a YLCircleImageView named iv,
 * the root LinearLayout and a title TextView. Its static factories inflate that layout or bind an
 * existing view. The public overloads fetch and discard the default component and call deprecated
 * overloads with a null component, which pass R.layout.item_zhensuo to ViewDataBinding.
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

public abstract class ItemZhensuoBinding extends ViewDataBinding {
    @NonNull
    public final YLCircleImageView iv;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments come in field-name order (iv, llItem, tvTitle), which differs from the slot
     * order 1, 0, 2 that the subclass reads them from.
     */
    public ItemZhensuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YLCircleImageView iv, LinearLayout llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    public static ItemZhensuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemZhensuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the view is added to root; with false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemZhensuoBinding>inflateInternal(inflater, R.layout.item_zhensuo, root, attachToRoot, component);
    }

    public static ItemZhensuoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemZhensuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemZhensuoBinding>inflateInternal(inflater, R.layout.item_zhensuo, null, false, component);
    }

    public static ItemZhensuoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemZhensuoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_zhensuo, because the library picks the
        // binding class by that layout id.
        return (ItemZhensuoBinding) ViewDataBinding.bind(component, view, R.layout.item_zhensuo);
    }
}
