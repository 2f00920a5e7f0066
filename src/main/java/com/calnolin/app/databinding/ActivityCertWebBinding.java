/*
 * Abstract binding that exposes three views of R.layout.activity_cert_web, an ImageView, a WebView
 * and a TextView, as final public fields. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which wraps an already inflated tree. Either way, a subclass supplies
 * the views.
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

public abstract class ActivityCertWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.webkit.WebView mywebview;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass must pass the views in exactly this parameter order, which is field-name order.
     */
    public ActivityCertWebBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.webkit.WebView mywebview
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mywebview = mywebview;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes a null binding component on to the four-argument overload, which inflates into root
     * and attaches only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCertWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCertWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCertWebBinding>inflateInternal(inflater, R.layout.activity_cert_web, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the three-argument form, with no parent and no attaching.
     */
    @NonNull
    public static ActivityCertWebBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityCertWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCertWebBinding>inflateInternal(inflater, R.layout.activity_cert_web, null, false, bindingComponent);
    }
    /**
     * The given view should be the root of an inflated activity_cert_web layout, because the
     * returned binding is cast to this type.
     */
    @NonNull
    public static ActivityCertWebBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCertWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCertWebBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cert_web);
    }
}
