/*
 * Holds typed references to the thirteen views of the activity_product_search layout, including
 * the EditText etSearch, two RecyclerViews and several containers. Static factories inflate that
 * layout or attach to a view already inflated from it. Calls without a component pass null, and
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_product_search, which return the layout's concrete subclass.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {

    /**
     * Fields are ordered by name, matching the constructor's parameters. Adjacent parameters often
     * share a type, such as the three ImageViews, the two RecyclerViews and the two LinearLayouts.
     * A subclass that swapped two of them would still compile but point each field at the wrong
     * view.
     */
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivClearSearch;
    public final ImageView ivDelete;
    public final RecyclerView listRv;
    public final CardView llGoodscar;
    public final LinearLayout llHistory;
    public final LinearLayout llNoCoupon;
    public final RecyclerView recycHistory;
    public final RelativeLayout rlResult;
    public final TextView tvGoodscarNum;
    public final TextView tvSearch;
    public final TextView tvTitle;

    public ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, ImageView ivBack, ImageView ivClearSearch, ImageView ivDelete,
        RecyclerView listRv, CardView llGoodscar, LinearLayout llHistory, LinearLayout llNoCoupon,
        RecyclerView recycHistory, RelativeLayout rlResult, TextView tvGoodscarNum,
        TextView tvSearch, TextView tvTitle) {
        // The base class receives the root and the local field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClearSearch = ivClearSearch;
        this.ivDelete = ivDelete;
        this.listRv = listRv;
        this.llGoodscar = llGoodscar;
        this.llHistory = llHistory;
        this.llNoCoupon = llNoCoupon;
        this.recycHistory = recycHistory;
        this.rlResult = rlResult;
        this.tvGoodscarNum = tvGoodscarNum;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    public static ActivityProductSearchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Equivalent to inflating with no parent and a null component, so the view is left
        // detached.
        return inflate(inflater, null);
    }

    public static ActivityProductSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root only contributes layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityProductSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (ActivityProductSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityProductSearchBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ActivityProductSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_search, null, false, bindingComponent);
    }

    public static ActivityProductSearchBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds to an existing view rather than inflating one. The view should come from
        // activity_product_search.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityProductSearchBinding bind(View view,
        Object bindingComponent) {
        return (ActivityProductSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_product_search);
    }
}
