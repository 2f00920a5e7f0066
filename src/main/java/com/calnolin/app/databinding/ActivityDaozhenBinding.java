/*
 * Provides inflate and bind entry points for activity_daozhen, which has no id'd views and so
 * exposes no view fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_daozhen. bind ends in ViewDataBinding.bind for a view that is already
 * inflated. Overloads without a component argument forward null.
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
 * Holds the views of activity_daozhen that have an id.
 */
public abstract class ActivityDaozhenBinding extends ViewDataBinding {

    /**
     * Only the component, the root and the observed-field count are needed, since there are no
     * views to store.
     */
    public ActivityDaozhenBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDaozhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityDaozhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot false the view is
        // not added to root.
        return ViewDataBinding.<ActivityDaozhenBinding>inflateInternal(inflater, R.layout.activity_daozhen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDaozhenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Ends with no parent and attachToRoot false.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityDaozhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDaozhenBinding>inflateInternal(inflater, R.layout.activity_daozhen, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDaozhenBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDaozhenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_daozhen for the cast to hold.
        return (ActivityDaozhenBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_daozhen);
    }
}
