/*
 * Exposes the five id-bearing views of item_drug, including the RelativeLayout root rlItem, as
 * public final fields. It also offers static inflate and bind overloads that all resolve through
 * ViewDataBinding with R.layout.item_drug. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent, ignore the result and forward a null component to the
 * deprecated ones.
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
 * Holds the views of item_drug that have an id.
 */
public abstract class ItemDrugBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * The subclass passes rlItem from slot 0 and the other views from slots 1 to 4. The parameter
     * order here, not the slot order, decides which view lands in which field.
     */
    public ItemDrugBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvName
        , android.widget.TextView tvNum
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.rlItem = rlItem;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDrugBinding>inflateInternal(inflater, R.layout.item_drug, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDrugBinding>inflateInternal(inflater, R.layout.item_drug, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDrugBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast expects the view to have been inflated from item_drug.
     */
    @Deprecated
    public static ItemDrugBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDrugBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_drug);
    }
}
