/*
 * Gives typed access to the views of activity_health_test: a back ImageView, two plain Views, two
 * RelativeLayouts and a ViewPager2. It also creates or finds bindings for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_health_test.
 * bind ends in ViewDataBinding.bind on an inflated view. Overloads without a component argument
 * pass null. The six final fields are set only by the constructor, from views a subclass has
 * located.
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
 * Holds the views of activity_health_test that have an id.
 */
public abstract class ActivityHealthTestBinding extends ViewDataBinding {
    /**
     * Typed as the widget classes the layout uses, so callers need no casts.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View lineTab1;
    @NonNull
    public final android.view.View lineTab2;
    @NonNull
    public final android.widget.RelativeLayout rlTab1;
    @NonNull
    public final android.widget.RelativeLayout rlTab2;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow the field order, matching the slot order 1 to 6 that the subclass passes.
     */
    public ActivityHealthTestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.view.View lineTab1
        , android.view.View lineTab2
        , android.widget.RelativeLayout rlTab1
        , android.widget.RelativeLayout rlTab2
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // ViewDataBinding receives the root and observed-field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.lineTab1 = lineTab1;
        this.lineTab2 = lineTab2;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_health_test; with attachToRoot false, root only provides layout
        // parameters.
        return ViewDataBinding.<ActivityHealthTestBinding>inflateInternal(inflater, R.layout.activity_health_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Ends with no parent and attachToRoot false, so the caller adds the returned root view
        // itself.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityHealthTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHealthTestBinding>inflateInternal(inflater, R.layout.activity_health_test, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHealthTestBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHealthTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an inflated activity_health_test.
        return (ActivityHealthTestBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_health_test);
    }
}
