/*
 * Exposes the seven views of activity_settings_information that have ids: three LinearLayouts
 * named for age, name and sex, their three TextViews, and a tvSure TextView. Static inflate and
 * bind methods produce an instance. The ones without a component argument pass null to deprecated
 * overloads that call ViewDataBinding with the layout id.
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
 * Holds the views of activity_settings_information that have an id.
 */
public abstract class ActivitySettingsInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llAge;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llSex;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Parameters arrive in the order llAge, llName, llSex, tvAge, tvName, tvSex, tvSure, which is
     * how the implementation reads bindings[1] to bindings[7]. Reordering one side without the
     * other would put a view in the wrong field or fail its cast.
     */
    public ActivitySettingsInformationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llAge
        , android.widget.LinearLayout llName
        , android.widget.LinearLayout llSex
        , android.widget.TextView tvAge
        , android.widget.TextView tvName
        , android.widget.TextView tvSex
        , android.widget.TextView tvSure
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its field listeners by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAge = llAge;
        this.llName = llName;
        this.llSex = llSex;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivitySettingsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingsInformationBinding>inflateInternal(inflater, R.layout.activity_settings_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns a root that got no layout
        // params from a parent and sits outside any view tree.
        return ViewDataBinding.<ActivitySettingsInformationBinding>inflateInternal(inflater, R.layout.activity_settings_information, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsInformationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySettingsInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of activity_settings_information, because the result
        // is cast straight to this type.
        return (ActivitySettingsInformationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_settings_information);
    }
}
