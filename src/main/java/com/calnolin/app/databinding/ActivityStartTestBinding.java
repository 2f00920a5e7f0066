/*
 * Exposes the seven views of activity_start_test that have ids: a back ImageView, the llAnster
 * LinearLayout, the recyc RecyclerView and four TextViews. Instances come from the static inflate
 * and bind methods. The overloads without a component hand null to deprecated ones that call
 * ViewDataBinding with the activity_start_test layout id.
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
 * Holds the views of activity_start_test that have an id.
 */
public abstract class ActivityStartTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAnster;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyc;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters must stay in the order ivBack, llAnster, recyc, tvEnsure, tvNum, tvResult,
     * tvTitle. The implementation passes bindings[1] to bindings[7] by position, and a mismatch
     * would put a view in the wrong field.
     */
    public ActivityStartTestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAnster
        , androidx.recyclerview.widget.RecyclerView recyc
        , android.widget.TextView tvEnsure
        , android.widget.TextView tvNum
        , android.widget.TextView tvResult
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each is set once here and can't be replaced later.
        this.ivBack = ivBack;
        this.llAnster = llAnster;
        this.recyc = recyc;
        this.tvEnsure = tvEnsure;
        this.tvNum = tvNum;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_start_test into root and returns the binding for it,
        // cast to this type.
        return ViewDataBinding.<ActivityStartTestBinding>inflateInternal(inflater, R.layout.activity_start_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the caller decides where the returned root goes.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityStartTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStartTestBinding>inflateInternal(inflater, R.layout.activity_start_test, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartTestBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component. The view must be the root of an inflated activity_start_test.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityStartTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStartTestBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_start_test);
    }
}
