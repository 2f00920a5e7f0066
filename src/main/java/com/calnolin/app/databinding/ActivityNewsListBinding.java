/*
 * Exposes the refresh container, back button, list and title of the activity_news_list layout, and
 * creates bindings by inflating that layout or by wrapping a tree that is already inflated. The
 * inflate and bind methods without a component pass null on to the deprecated overloads. Those
 * overloads delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_news_list and cast the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
    public final SmartRefreshLayout Srf;
    public final ImageView ivBack;
    public final RecyclerView listRv;
    public final TextView tvTitle;

    /**
     * Only the parameter name differs from its field: smartRefreshLayout is stored in Srf. The
     * other views keep matching names.
     */
    public ActivityNewsListBinding(Object obj, View view, int i, SmartRefreshLayout smartRefreshLayout, ImageView ivBack, RecyclerView listRv, TextView tvTitle) {
        super(obj, view, i);
        this.Srf = smartRefreshLayout;
        this.ivBack = ivBack;
        this.listRv = listRv;
        this.tvTitle = tvTitle;
    }

    /**
     * The value from DataBindingUtil.getDefaultComponent() is discarded, and null is passed as the component.
     */
    public static ActivityNewsListBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityNewsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated tree is attached to viewGroup; when it is false, the tree
        // is only returned.
        return (ActivityNewsListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news_list, viewGroup, z, obj);
    }

    /**
     * Forwards with a null component.
     */
    public static ActivityNewsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityNewsListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root's XML layout parameters have no container to
        // resolve against.
        return (ActivityNewsListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news_list, null, false, obj);
    }

    /**
     * Forwards with a null component to the deprecated bind overload.
     */
    public static ActivityNewsListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNewsListBinding bind(View view, Object obj) {
        // The view must be the root of an inflated activity_news_list tree for the cast to this
        // type to hold.
        return (ActivityNewsListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_news_list);
    }
}
