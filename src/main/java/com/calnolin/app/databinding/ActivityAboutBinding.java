/*
 * Holds typed references to the views of the activity_about layout and offers static ways to
 * inflate that layout or wrap a view tree that was already inflated. The public bind and inflate
 * overloads pass a null component to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_about, which builds the concrete subclass. This class only stores the views
 * that the subclass hands to its constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    
    public final ImageView ivBack;
    
    public final LinearLayout llCert;
    
    public final LinearLayout llCompanyIntro;
    
    public final LinearLayout llContact;
    
    public final LinearLayout llCoo;
    
    public final LinearLayout llXieyi;
    
    public final LinearLayout llZhengce;
    
    public final TextView tvTitle;
    
    
    /**
     * Receives views the subclass has already located and keeps them in final fields.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, so a subclass
     * that passes 0 observes none.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        LinearLayout llCert,
        LinearLayout llCompanyIntro,
        LinearLayout llContact,
        LinearLayout llCoo,
        LinearLayout llXieyi,
        LinearLayout llZhengce,
        TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llCert = llCert;
        this.llCompanyIntro = llCompanyIntro;
        this.llContact = llContact;
        this.llCoo = llCoo;
        this.llXieyi = llXieyi;
        this.llZhengce = llZhengce;
        this.tvTitle = tvTitle;
    }
    
    
    /**
     * Wraps a root that was inflated elsewhere; the root is expected to come from activity_about,
     * the layout id that the deprecated overload passes on.
     */
    public static ActivityAboutBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    
    /**
     * With a non-null root and attachToRoot false, LayoutInflater still takes layout parameters
     * from root but does not add the view to it.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    
    @Deprecated
    public static ActivityAboutBinding bind(View root,
            Object bindingComponent) {
        return (ActivityAboutBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_about);
    }
    @Deprecated
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }
    
    
    /**
     * Inflates with no parent, so the new root has no parent layout parameters until a caller adds
     * it somewhere.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @Deprecated
    public static ActivityAboutBinding inflate(LayoutInflater inflater,
                                               Object component) {
        return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }
}
