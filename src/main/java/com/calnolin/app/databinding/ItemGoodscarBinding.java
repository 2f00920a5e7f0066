/*
 * Exposes the seven id-bearing views of item_goodscar as public final fields, which a subclass
 * sets once through the constructor. It also offers static inflate and bind overloads that all end
 * in ViewDataBinding with R.layout.item_goodscar. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent, discard its value and pass a null binding component onward.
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
 * Holds the views of item_goodscar that have an id.
 */
public abstract class ItemGoodscarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Field prefixes do not follow the view type: tvAdd is a TextView, tvGoodsNum is an EditText
     * and tvRemove is an ImageView, so callers must go by the declared types.
     */
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.EditText tvGoodsNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.ImageView tvRemove;

    /**
     * The root view is not among the parameters; the subclass keeps it in its own field.
     */
    public ItemGoodscarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.ImageView ivDelete
        , android.widget.TextView name
        , android.widget.TextView tvAdd
        , android.widget.EditText tvGoodsNum
        , android.widget.TextView tvPrice
        , android.widget.ImageView tvRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivDelete = ivDelete;
        this.name = name;
        this.tvAdd = tvAdd;
        this.tvGoodsNum = tvGoodsNum;
        this.tvPrice = tvPrice;
        this.tvRemove = tvRemove;
    }

    @NonNull
    public static ItemGoodscarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemGoodscarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGoodscarBinding>inflateInternal(inflater, R.layout.item_goodscar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodscarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument deprecated overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemGoodscarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGoodscarBinding>inflateInternal(inflater, R.layout.item_goodscar, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGoodscarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemGoodscarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_goodscar.
        return (ItemGoodscarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_goodscar);
    }
}
