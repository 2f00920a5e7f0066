/*
 * Exposes the two views of activity_set that have ids, a StateChangeButton and a back ImageView.
 * Static factories either inflate the layout or bind a view already inflated from it. The short
 * overloads forward a null component to the deprecated ones, which call into ViewDataBinding with
 * the activity_set layout id.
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
 * Holds the views of activity_set that have an id.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final com.calnolin.app.custom.StateChangeButton btState;
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Argument order is btState, then ivBack. The implementation passes slots 1 and 2 in that
     * order, so the two must change together.
     */
    public ActivitySetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.calnolin.app.custom.StateChangeButton btState
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btState = btState;
        this.ivBack = ivBack;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated tree is added to root. If root is null, there is
        // nothing to attach to.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to ActivitySetBinding relies on the view having come from activity_set.
        return (ActivitySetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_set);
    }
}
