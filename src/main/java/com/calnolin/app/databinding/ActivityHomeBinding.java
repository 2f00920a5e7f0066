/*
 * Exposes the six views of activity_home that have an id, the back image, the data list and four
 * text views, as public final fields. Static inflate and bind factories build an instance through
 * ViewDataBinding helpers keyed by R.layout.activity_home. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent and then forward a null component to the deprecated ones,
 * which do the actual work.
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
 * Holds the views of activity_home that have an id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Every view field is set exactly once in the constructor from the reference the subclass
     * passes.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvLeaveFamily;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameter order mirrors the subclass's bindings slots 1 to 6. For example, tvLeaveFamily
     * is read from slot 5, so inserting a parameter here without shifting the slots would mismatch
     * the views or fail a cast.
     */
    public ActivityHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
        , android.widget.TextView tvLeaveFamily
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvData = rvData;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvLeaveFamily = tvLeaveFamily;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be the parent that receives the inflated tree.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is always null and attach is false, so the result is a standalone tree.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for view. The cast holds only when view was inflated from
        // activity_home.
        return (ActivityHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_home);
    }
}
