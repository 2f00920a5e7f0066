/*
 * Gives typed access to activity_start, which has no views with ids, so the class holds no fields
 * of its own. Static inflate and bind methods return an instance. The overloads without a
 * component pass null to deprecated versions that call ViewDataBinding with the activity_start
 * layout id.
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
 * Holds the views of activity_start that have an id.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no views to store.
     */
    public ActivityStartBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The root may be null. With attachToRoot true and a parent given, the inflated tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view inflated from activity_start, because the returned binding is cast
        // to this type.
        return (ActivityStartBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_start);
    }
}
