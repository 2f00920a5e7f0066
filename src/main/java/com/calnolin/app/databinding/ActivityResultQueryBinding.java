/*
 * Exposes the ten id-bearing views of activity_result_query as final fields, and provides static
 * factories that return a binding for that layout. The inflate overloads create the tree from
 * R.layout.activity_result_query through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a tree that already exists. Overloads without a component forward null to the deprecated ones. A
 * subclass supplies every view, already cast, through the constructor, and each field keeps that
 * value for the binding's life.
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
 * Holds the views of activity_result_query that have an id.
 */
public abstract class ActivityResultQueryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llArchival;
    @NonNull
    public final android.widget.LinearLayout llInstant;
    @NonNull
    public final android.widget.LinearLayout llOnline;
    @NonNull
    public final android.widget.LinearLayout llPerson;
    /**
     * The RecyclerView is exposed as is. Its adapter has to be set by the code using the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecordList;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The binding only exposes tvNoData. Showing or hiding it is left to the code that uses the
     * binding.
     */
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvSeeMore;

    /**
     * Views arrive in field order. The four LinearLayouts and the three TextViews could be swapped
     * within their groups without a compile error.
     */
    public ActivityResultQueryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llArchival
        , android.widget.LinearLayout llInstant
        , android.widget.LinearLayout llOnline
        , android.widget.LinearLayout llPerson
        , androidx.recyclerview.widget.RecyclerView rvRecordList
        , android.widget.TextView tvName
        , android.widget.TextView tvNoData
        , android.widget.TextView tvSeeMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llArchival = llArchival;
        this.llInstant = llInstant;
        this.llOnline = llOnline;
        this.llPerson = llPerson;
        this.rvRecordList = rvRecordList;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvSeeMore = tvSeeMore;
    }

    @NonNull
    public static ActivityResultQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component returned here is dropped, and null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityResultQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root. With it false, root, which may be
        // null, only provides layout parameters.
        return ViewDataBinding.<ActivityResultQueryBinding>inflateInternal(inflater, R.layout.activity_result_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResultQueryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the returned root is unattached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityResultQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityResultQueryBinding>inflateInternal(inflater, R.layout.activity_result_query, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityResultQueryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated activity_result_query tree.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityResultQueryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for R.layout.activity_result_query.
        return (ActivityResultQueryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_result_query);
    }
}
