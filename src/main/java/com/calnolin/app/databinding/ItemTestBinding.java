/*
 * Exposes the root LinearLayout and the content TextView of the item_test layout as final fields.
 * Its static factories either inflate that layout or bind an existing view. The three public
 * factories call DataBindingUtil.getDefaultComponent, ignore the result and pass a null component
 * to their deprecated overloads, which do the work through ViewDataBinding with
 * R.layout.item_test.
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

public abstract class ItemTestBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvContent;

    public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvContent = tvContent;
    }

    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new view is added to root; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
    }

    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
    }

    public static ItemTestBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to choose which binding class to build, so the cast holds
        // only for a view inflated from item_test.
        return (ItemTestBinding) ViewDataBinding.bind(component, view, R.layout.item_test);
    }
}
