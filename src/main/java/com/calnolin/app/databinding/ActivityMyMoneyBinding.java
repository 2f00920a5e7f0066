/*
 * Gives typed access to the back button, list, price, title and withdraw views of the
 * activity_my_money layout. Instances are built either by inflating that layout or by binding a
 * tree that is already inflated. Each public factory without a component parameter forwards a null
 * component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_money and casts the result.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityMyMoneyBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyc;
    public final TextView tvPrice;
    public final TextView tvTitle;
    public final TextView tvWithdraw;

    /**
     * The views arrive from the subclass in this fixed parameter order. Swapping two TextView
     * arguments would still compile but would point a field such as tvPrice at the wrong view.
     */
    public ActivityMyMoneyBinding(Object obj, View view, int i, ImageView ivBack, RecyclerView recyc, TextView tvPrice, TextView tvTitle, TextView tvWithdraw) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.recyc = recyc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * The value from DataBindingUtil.getDefaultComponent() is discarded, and a null component is passed on.
     */
    public static ActivityMyMoneyBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMyMoneyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the new tree is added to viewGroup as its child.
        return (ActivityMyMoneyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_my_money, viewGroup, z, obj);
    }

    /**
     * Forwards with a null component.
     */
    public static ActivityMyMoneyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityMyMoneyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root's layout parameters from the XML are not applied.
        return (ActivityMyMoneyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_my_money, null, false, obj);
    }

    /**
     * Forwards with a null component to the deprecated bind overload.
     */
    public static ActivityMyMoneyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMyMoneyBinding bind(View view, Object obj) {
        // The view is expected to be the root of an inflated activity_my_money tree.
        return (ActivityMyMoneyBinding) ViewDataBinding.bind(obj, view, R.layout.activity_my_money);
    }
}
