/*
 * Gives typed access to the five id-bearing views of activity_add_msg (an ImageView, a
 * RelativeLayout, a RecyclerView and two TextViews) and the static means to inflate or bind that
 * layout. Every overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_add_msg. That call builds the concrete subclass, which fills these fields.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityAddMsgBinding extends ViewDataBinding {
    
    public final ImageView ivBack;
    
    /**
     * Typed as RelativeLayout; the subclass casts slot 1 to this class, so the layout must use it
     * there.
     */
    public final RelativeLayout llTitle;
    
    public final RecyclerView rvData;
    
    public final TextView tvAdd;
    
    public final TextView tvTitle;
    
    
    /**
     * Stores the five views it is given; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    public ActivityAddMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        RelativeLayout llTitle,
        RecyclerView rvData,
        TextView tvAdd,
        TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.rvData = rvData;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }
    
    
    /**
     * Passes null as the component and relies on the layout id inside the deprecated overload to
     * produce the binding.
     */
    public static ActivityAddMsgBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    
    public static ActivityAddMsgBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    
    @Deprecated
    public static ActivityAddMsgBinding bind(View root,
            Object bindingComponent) {
        return (ActivityAddMsgBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_add_msg);
    }
    @Deprecated
    public static ActivityAddMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                Object component) {
        return (ActivityAddMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_msg, root, attachToRoot, component);
    }
    
    
    /**
     * Inflates without a parent; the result is not attached anywhere until a caller adds
     * binding.getRoot().
     */
    public static ActivityAddMsgBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    public static ActivityAddMsgBinding inflate(LayoutInflater inflater,
                                                Object component) {
        return (ActivityAddMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_msg, null, false, component);
    }
}
