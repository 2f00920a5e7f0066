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
 * Holds the views of activity_video that have an id.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final cn.jzvd.JzvdStd jzVideo;

    /**
     * The subclass passes in views it has already found in the tree. Both fields are final, so
     * they point at the same views for the binding's whole life.
     */
    public ActivityVideoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , cn.jzvd.JzvdStd jzVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.jzVideo = jzVideo;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new tree is added to root. When it is false, root is only
        // used to shape the layout parameters of the new tree.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching. The returned root view is therefore in no
        // hierarchy until the caller adds it.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses views that are already inflated rather than creating new ones. The general
        // ViewDataBinding result is cast to this type.
        return (ActivityVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_video);
    }
}
