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
 * Holds the views of activity_web that have an id.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.webkit.WebView mywebview;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive in the same order as the parameters: ivBack, mywebview, then tvTitle. The
     * subclass must pass them in that order, because all three parameters have distinct types
     * except none may be swapped without a cast failing earlier.
     */
    public ActivityWebBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.webkit.WebView mywebview
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mywebview = mywebview;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated tree joins root. If it is false, root only supplies
        // layout parameters, and root may be null.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates detached with no parent, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that has already been inflated, and casts the general binding to this
        // type.
        return (ActivityWebBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web);
    }
}
