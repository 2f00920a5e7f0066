/*
 * Holds typed references to the twenty-one views of the activity_order_detail layout: one
 * ImageView, two LinearLayouts, one RecyclerView and seventeen TextViews. It offers static
 * factories that inflate that layout or bind a tree that is already inflated. Each inflate or bind
 * method without a component passes null on to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_order_detail and
 * casts the result to this type. All fields are final and set once in the constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llAddress;
    public final LinearLayout llHaveAddress;
    public final RecyclerView recycGoodscar;
    public final TextView tvAddress;
    public final TextView tvAllPrice;
    public final TextView tvApplyAfterSafe;
    public final TextView tvCancelOrder;
    public final TextView tvCode;
    public final TextView tvCopy;
    public final TextView tvEnsureGoods;
    public final TextView tvNameTele;
    public final TextView tvNoAddress;
    public final TextView tvPayNow;
    public final TextView tvPrice;
    public final TextView tvRemainShip;
    public final TextView tvRemark;
    public final TextView tvState;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTrackShip;

    /**
     * The twenty-one view arguments follow the field order, ivBack first and tvTrackShip last. The
     * seventeen TextView parameters share one type, so a subclass that passes two of them in
     * swapped positions still compiles but wires those fields to the wrong views. The arguments
     * obj, view and i go to ViewDataBinding as the component, the root view and the count of
     * observed local fields.
     */
    public ActivityOrderDetailBinding(Object obj, View view, int i, ImageView ivBack, LinearLayout llAddress, LinearLayout llHaveAddress, RecyclerView recycGoodscar, TextView tvAddress, TextView tvAllPrice, TextView tvApplyAfterSafe, TextView tvCancelOrder, TextView tvCode, TextView tvCopy, TextView tvEnsureGoods, TextView tvNameTele, TextView tvNoAddress, TextView tvPayNow, TextView tvPrice, TextView tvRemainShip, TextView tvRemark, TextView tvState, TextView tvTime, TextView tvTitle, TextView tvTrackShip) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.llAddress = llAddress;
        this.llHaveAddress = llHaveAddress;
        this.recycGoodscar = recycGoodscar;
        this.tvAddress = tvAddress;
        this.tvAllPrice = tvAllPrice;
        this.tvApplyAfterSafe = tvApplyAfterSafe;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvEnsureGoods = tvEnsureGoods;
        this.tvNameTele = tvNameTele;
        this.tvNoAddress = tvNoAddress;
        this.tvPayNow = tvPayNow;
        this.tvPrice = tvPrice;
        this.tvRemainShip = tvRemainShip;
        this.tvRemark = tvRemark;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTrackShip = tvTrackShip;
    }

    /**
     * The value from DataBindingUtil.getDefaultComponent() is discarded, and null is passed on as the
     * component.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityOrderDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated tree is added to viewGroup; when it is false, it is only
        // returned. The cast relies on the layout id belonging to this binding type.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_detail, viewGroup, z, obj);
    }

    /**
     * Forwards with a null component, so the binding carries no DataBindingComponent.
     */
    public static ActivityOrderDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityOrderDetailBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment, so the root's layout parameters from the XML
        // are not resolved against any container.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_detail, null, false, obj);
    }

    /**
     * The view must be the root of an already inflated activity_order_detail tree, for example the
     * content view set on an activity.
     */
    public static ActivityOrderDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(View view, Object obj) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, unlike
        // the argument order of inflateInternal.
        return (ActivityOrderDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_order_detail);
    }
}
