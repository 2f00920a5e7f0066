/*
 * Holds the eleven id-bearing views of activity_register as final fields: three EditTexts, one
 * ImageView, five plain Views and two TextViews. It also supplies static factories that return a
 * binding for that layout. The inflate overloads create a new tree from
 * R.layout.activity_register. The bind overloads attach to an existing one. Either way, calls
 * without a component end up passing null to the deprecated overloads. Each field is set once by a
 * subclass through the constructor.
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
 * Holds the views of activity_register that have an id.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * The three EditText fields give direct access to the entered text. Nothing in this class
     * reads or checks it.
     */
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etVerificationcode;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * line1 to line5 are typed only as View, so any view class at those ids fits.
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
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvSendCode;

    /**
     * The parameter order matches the field order. The three EditTexts and the five Views could
     * each be swapped among themselves without a compile error.
     */
    public ActivityRegisterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etAccount
        , android.widget.EditText etPassword
        , android.widget.EditText etVerificationcode
        , android.widget.ImageView ivBack
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.view.View line4
        , android.view.View line5
        , android.widget.TextView tvLogin
        , android.widget.TextView tvSendCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.etVerificationcode = etVerificationcode;
        this.ivBack = ivBack;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.tvLogin = tvLogin;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used, and null is forwarded.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root. With it false, root, which may be
        // null, only gives layout parameters.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, returning a detached root.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated activity_register tree.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts what ViewDataBinding.bind returns for R.layout.activity_register.
        return (ActivityRegisterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_register);
    }
}
