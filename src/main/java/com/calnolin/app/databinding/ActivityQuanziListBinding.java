/*
 * Holds typed references to the views of the activity_quanzi_list layout. These include an
 * EditText, two RecyclerViews, paired LinearLayout, TextView and plain View fields numbered 1 and
 * 2, and several ImageViews. Static factories inflate that layout or attach to a view already
 * inflated from it. Those without a component pass null, and each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_quanzi_list,
 * which return the layout's concrete subclass.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityQuanziListBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivClearSearch;
    public final ImageView ivEditor;
    /**
     * Declared as plain View, so only View methods such as setVisibility or setBackgroundColor are
     * available without a cast.
     */
    public final View lineType1;
    public final View lineType2;
    public final LinearLayout llType1;
    public final LinearLayout llType2;
    public final RecyclerView recycIllness;
    public final RecyclerView recycQuanzi;
    public final TextView tvTitle;
    public final TextView tvType1;
    public final TextView tvType2;

    /**
     * Parameters follow field name order. lineType1 and lineType2, llType1 and llType2, and
     * tvType1 and tvType2 are same-typed pairs. A subclass passing a pair swapped would still
     * compile but point each field at the other view.
     */
    public ActivityQuanziListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, ImageView ivBack, ImageView ivClearSearch, ImageView ivEditor,
        View lineType1, View lineType2, LinearLayout llType1, LinearLayout llType2,
        RecyclerView recycIllness, RecyclerView recycQuanzi, TextView tvTitle, TextView tvType1,
        TextView tvType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClearSearch = ivClearSearch;
        this.ivEditor = ivEditor;
        this.lineType1 = lineType1;
        this.lineType2 = lineType2;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.recycIllness = recycIllness;
        this.recycQuanzi = recycQuanzi;
        this.tvTitle = tvTitle;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
    }

    public static ActivityQuanziListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and with a null component, leaving the view detached.
        return inflate(inflater, null);
    }

    public static ActivityQuanziListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is false, root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityQuanziListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (ActivityQuanziListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quanzi_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityQuanziListBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Always passes a null parent and false for attaching, so the new view is never added to a
        // container here.
        return (ActivityQuanziListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quanzi_list, null, false, bindingComponent);
    }

    public static ActivityQuanziListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from activity_quanzi_list, so the binding reads the views
        // from it rather than inflating new ones.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityQuanziListBinding bind(View view,
        Object bindingComponent) {
        return (ActivityQuanziListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_quanzi_list);
    }
}
