/*
 * Holds typed references to the views of the activity_product_list layout. Static factories either
 * inflate that layout or attach to a view already inflated from it. The factories without a
 * component argument pass null. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_product_list, which hand back the concrete subclass
 * registered for that layout.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityProductListBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RecyclerView listRv;
    public final CardView llGoodscar;
    public final LinearLayout llNoCoupon;
    public final RelativeLayout rlResult;
    public final TextView tvGoodscarNum;
    public final TextView tvTitle;

    /**
     * Each view arrives already resolved from the inflated tree and is kept in a final field, so
     * the references never change for the life of the binding. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView listRv, CardView llGoodscar, LinearLayout llNoCoupon,
        RelativeLayout rlResult, TextView tvGoodscarNum, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listRv = listRv;
        this.llGoodscar = llGoodscar;
        this.llNoCoupon = llNoCoupon;
        this.rlResult = rlResult;
        this.tvGoodscarNum = tvGoodscarNum;
        this.tvTitle = tvTitle;
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null parent and a null component, so the new view is not attached to
        // anything.
        return inflate(inflater, null);
    }

    public static ActivityProductListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, root still supplies layout parameters, but the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityProductListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityProductListBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, null, false, bindingComponent);
    }

    public static ActivityProductListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component and binds to an existing view instead of inflating one.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityProductListBinding bind(View view,
        Object bindingComponent) {
        // The view should be the root of a layout inflated from activity_product_list, so that the
        // binding's view mapping applies to it.
        return (ActivityProductListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_product_list);
    }
}
