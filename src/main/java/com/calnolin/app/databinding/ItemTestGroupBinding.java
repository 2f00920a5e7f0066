/*
 * Exposes seven views of the item_test_group layout as final fields: the root and a second
 * LinearLayout, a status ImageView, a nested RecyclerView and three TextViews. Its static
 * factories either inflate item_test_group or bind an existing view. Each public overload fetches
 * and discards the default component, then hands a null component to a deprecated overload that
 * calls ViewDataBinding with the layout id.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ItemTestGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llMore;
    /**
     * The nested list view; this binding only holds the reference and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recycChild;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRecordNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow field-name order, and the subclass maps slots onto them, so ivStatus,
     * which is in slot 6, comes first.
     */
    public ItemTestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus,
        LinearLayout llItem, LinearLayout llMore, RecyclerView recycChild, TextView tvMore, TextView tvRecordNum,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.llItem = llItem;
        this.llMore = llMore;
        this.recycChild = recycChild;
        this.tvMore = tvMore;
        this.tvRecordNum = tvRecordNum;
        this.tvTitle = tvTitle;
    }

    public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ItemTestGroupBinding>inflateInternal(inflater, R.layout.item_test_group, root, attachToRoot, component);
    }

    public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTestGroupBinding>inflateInternal(inflater, R.layout.item_test_group, null, false, component);
    }

    public static ItemTestGroupBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemTestGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTestGroupBinding) ViewDataBinding.bind(component, view, R.layout.item_test_group);
    }
}
