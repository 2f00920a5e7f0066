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
 * Holds the views of dialog_my_permission that have an id.
 */
public abstract class DialogMyPermissionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All four parameters are TextViews in alphabetical id order. Swapping any two would still
     * compile, so the order alone decides which view each field names.
     */
    public DialogMyPermissionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvContent
        , android.widget.TextView tvEnsure
        , android.widget.TextView tvTitle
    ) {
        // The parent constructor runs first with the local field count and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvEnsure = tvEnsure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DialogMyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the tree joins root. When it is false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<DialogMyPermissionBinding>inflateInternal(inflater, R.layout.dialog_my_permission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogMyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching, so the returned root can be used
        // as dialog content.
        return ViewDataBinding.<DialogMyPermissionBinding>inflateInternal(inflater, R.layout.dialog_my_permission, null, false, bindingComponent);
    }
    @NonNull
    public static DialogMyPermissionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogMyPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated tree instead of creating views, and casts the result to this
        // type.
        return (DialogMyPermissionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_my_permission);
    }
}
