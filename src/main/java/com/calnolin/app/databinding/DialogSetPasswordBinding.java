/*
 * Declares the id-bearing views of dialog_set_password as public final fields and offers static
 * ways to get a binding, either by inflating the layout fresh or by binding a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_set_password. The non-deprecated overloads first call
 * DataBindingUtil.getDefaultComponent, drop its result and pass a null component. A subclass fills
 * the fields through the constructor, whose view order must match that subclass's slot casts.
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
 * Holds the views of dialog_set_password that have an id.
 */
public abstract class DialogSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * line1 through line5 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.view.View line5;
    @NonNull
    public final android.widget.TextView tvSet;

    /**
     * Stores the views in parameter order. _localFieldCount goes to the base and is the number of
     * observable fields the binding watches; DialogSetPasswordBindingImpl passes 0.
     */
    public DialogSetPasswordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.ImageView ivClose
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.view.View line4
        , android.view.View line5
        , android.widget.TextView tvSet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivClose = ivClose;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.tvSet = tvSet;
    }

    @NonNull
    public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSetPasswordBinding>inflateInternal(inflater, R.layout.dialog_set_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the inflated view comes back
        // unattached.
        return ViewDataBinding.<DialogSetPasswordBinding>inflateInternal(inflater, R.layout.dialog_set_password, null, false, bindingComponent);
    }
    @NonNull
    public static DialogSetPasswordBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogSetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view's binding was made for dialog_set_password.
        return (DialogSetPasswordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_set_password);
    }
}
