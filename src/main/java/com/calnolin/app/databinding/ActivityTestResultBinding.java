/*
 * Exposes the two views of activity_test_result that have ids, a back ImageView and a tvResult
 * TextView, and offers static inflate and bind methods that produce an instance. The variants
 * without a component pass null to deprecated overloads, which call ViewDataBinding with the
 * activity_test_result layout id.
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
 * Holds the views of activity_test_result that have an id.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvResult;

    /**
     * An implementation passes ivBack and then tvResult, in this order, along with its local field
     * count.
     */
    public ActivityTestResultBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvResult = tvResult;
    }

    @NonNull
    public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passing attachToRoot true with a non-null root adds the inflated tree to it. The binding
        // is returned either way.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTestResultBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_test_result, because the result is cast to this
        // type.
        return (ActivityTestResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_test_result);
    }
}
