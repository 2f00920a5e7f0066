/*
 * Wraps the activity_news_web layout, exposing its back button, WebView and title as final fields.
 * Instances come from inflating that layout or from binding an existing tree. The inflate and bind
 * methods without a component send null to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_news_web and cast
 * the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ActivityNewsWebBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final WebView mywebview;
    public final TextView tvTitle;

    /**
     * Stores each view exactly as passed; ActivityNewsWebBindingImpl supplies them from its mapped
     * array.
     */
    public ActivityNewsWebBinding(Object obj, View view, int i, ImageView ivBack, WebView mywebview, TextView tvTitle) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.mywebview = mywebview;
        this.tvTitle = tvTitle;
    }

    /**
     * The value from DataBindingUtil.getDefaultComponent() is discarded, and a null component is passed on.
     */
    public static ActivityNewsWebBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityNewsWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the tree is added to viewGroup; the layout id passed here fixes which
        // binding type comes back.
        return (ActivityNewsWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news_web, viewGroup, z, obj);
    }

    /**
     * Forwards with a null component.
     */
    public static ActivityNewsWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityNewsWebBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is supplied, so the root's XML layout parameters are not applied.
        return (ActivityNewsWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news_web, null, false, obj);
    }

    /**
     * Forwards with a null component to the deprecated bind overload.
     */
    public static ActivityNewsWebBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNewsWebBinding bind(View view, Object obj) {
        // The view must be the root of an inflated activity_news_web tree.
        return (ActivityNewsWebBinding) ViewDataBinding.bind(obj, view, R.layout.activity_news_web);
    }
}
