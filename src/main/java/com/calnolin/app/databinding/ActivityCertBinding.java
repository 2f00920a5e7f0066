/*
 * Abstract binding that exposes the eight id-tagged views of R.layout.activity_cert as final
 * public fields and offers static ways to create one. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, while bind wraps a view tree that is already inflated.
 * In both cases the subclass constructor supplies the view references in the order of this
 * constructor's parameters.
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

public abstract class ActivityCertBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llCert1;
    @NonNull
    public final android.widget.LinearLayout llCert2;
    @NonNull
    public final android.widget.LinearLayout llCert3;
    @NonNull
    public final android.widget.LinearLayout llCert4;
    @NonNull
    public final android.widget.LinearLayout llCert5;
    @NonNull
    public final android.widget.LinearLayout llCert6;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores each view handed over by the subclass, and forwards _localFieldCount to
     * ViewDataBinding. The parameter order here fixes the order in which the subclass must pass
     * its casts.
     */
    public ActivityCertBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llCert1
        , android.widget.LinearLayout llCert2
        , android.widget.LinearLayout llCert3
        , android.widget.LinearLayout llCert4
        , android.widget.LinearLayout llCert5
        , android.widget.LinearLayout llCert6
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llCert1 = llCert1;
        this.llCert2 = llCert2;
        this.llCert3 = llCert3;
        this.llCert4 = llCert4;
        this.llCert5 = llCert5;
        this.llCert6 = llCert6;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes a null binding component to the four-argument overload. With attachToRoot true the
     * inflated layout is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCertBinding>inflateInternal(inflater, R.layout.activity_cert, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    @NonNull
    public static ActivityCertBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCertBinding>inflateInternal(inflater, R.layout.activity_cert, null, false, bindingComponent);
    }
    /**
     * Expects the root view of an inflated activity_cert layout, because the library result is
     * cast to this type.
     */
    @NonNull
    public static ActivityCertBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCertBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cert);
    }
}
