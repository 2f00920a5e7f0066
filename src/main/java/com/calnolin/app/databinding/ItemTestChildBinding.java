/*
 * Exposes four views of the item_test_child layout as final fields: the root LinearLayout and the
 * title, time and result TextViews. Its static factories inflate that layout or bind an existing
 * view to it. The non-deprecated factories fetch and discard the default component, then pass a
 * null component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_test_child.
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

public abstract class ItemTestChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in field-name order, not slot order, so a subclass must pass tvTitle, which
     * sits in slot 1, as the last argument.
     */
    public ItemTestChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem,
        TextView tvResult, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ItemTestChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemTestChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTestChildBinding>inflateInternal(inflater, R.layout.item_test_child, root, attachToRoot, component);
    }

    public static ItemTestChildBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemTestChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached and the
        // layout parameters of its XML root are not resolved.
        return ViewDataBinding.<ItemTestChildBinding>inflateInternal(inflater, R.layout.item_test_child, null, false, component);
    }

    public static ItemTestChildBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemTestChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestChildBinding) ViewDataBinding.bind(component, view, R.layout.item_test_child);
    }
}
