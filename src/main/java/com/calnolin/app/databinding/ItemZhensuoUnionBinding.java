/*
 * Exposes three views of the item_zhensuo_union layout as final fields: the root LinearLayout and
 * the address and title TextViews. Its static factories inflate that layout or bind an existing
 * view. Each public overload fetches the default component, ignores it and passes a null component
 * to a deprecated overload, which gives R.layout.item_zhensuo_union to ViewDataBinding.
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

import com.calnolin.app.R;

public abstract class ItemZhensuoUnionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in field-name order (llItem, tvAddress, tvTitle), and the local field count
     * passed through tells the base class how many observable fields it tracks.
     */
    public ItemZhensuoUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llItem, TextView tvAddress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    public static ItemZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemZhensuoUnionBinding>inflateInternal(inflater, R.layout.item_zhensuo_union, root, attachToRoot, component);
    }

    public static ItemZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as inflating with a null parent: the view comes back detached because attachToRoot
        // is false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemZhensuoUnionBinding>inflateInternal(inflater, R.layout.item_zhensuo_union, null, false, component);
    }

    public static ItemZhensuoUnionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemZhensuoUnionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class, so the cast holds only for a
        // view inflated from item_zhensuo_union.
        return (ItemZhensuoUnionBinding) ViewDataBinding.bind(component, view, R.layout.item_zhensuo_union);
    }
}
