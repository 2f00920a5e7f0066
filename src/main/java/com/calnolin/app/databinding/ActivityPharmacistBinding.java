/*
 * Exposes the twelve id-bearing views of the activity_pharmacist layout as final fields, and
 * offers static factories that return a concrete binding for that layout. The inflate overloads
 * build the view tree from R.layout.activity_pharmacist through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a tree that is already inflated. The overloads without a component
 * argument pass null in its place. A subclass calls the constructor with every view already found
 * and cast, so each field is set exactly once and then stays fixed for the life of the binding.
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
 * Holds the views of activity_pharmacist that have an id.
 */
public abstract class ActivityPharmacistBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the array ActivityPharmacistBindingImpl builds, the slot its table
     * gives R.id.ivCircleBg1.
     */
    @NonNull
    public final android.widget.ImageView ivCircleBg1;
    @NonNull
    public final android.widget.ImageView ivCircleBg3;
    @NonNull
    public final android.widget.ImageView ivHomeBarApplication;
    @NonNull
    public final android.widget.ImageView ivHomeBarMessage;
    /**
     * A FrameLayout, filled from slot 5 for R.id.ly_content.
     */
    @NonNull
    public final android.widget.FrameLayout lyContent;
    /**
     * Typed as a RelativeLayout, unlike the LinearLayout fields around it, so code that uses it
     * must not assume linear child ordering.
     */
    @NonNull
    public final android.widget.RelativeLayout llyCircleAnim;
    @NonNull
    public final android.widget.LinearLayout llyHomeBarApplication;
    @NonNull
    public final android.widget.LinearLayout llyHomeBarMessage;
    @NonNull
    public final android.widget.LinearLayout rl1;
    @NonNull
    public final android.widget.LinearLayout rl3;
    @NonNull
    public final android.widget.TextView tvTxt1;
    @NonNull
    public final android.widget.TextView tvTxt3;

    /**
     * Views arrive in the same order as the fields are declared. Arguments of the same type could
     * be swapped without a compile error, for example ivCircleBg1 and ivCircleBg3.
     * _localFieldCount is the number of observable fields the binding tracks, and
     * ActivityPharmacistBindingImpl passes 0.
     */
    public ActivityPharmacistBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivCircleBg1
        , android.widget.ImageView ivCircleBg3
        , android.widget.ImageView ivHomeBarApplication
        , android.widget.ImageView ivHomeBarMessage
        , android.widget.FrameLayout lyContent
        , android.widget.RelativeLayout llyCircleAnim
        , android.widget.LinearLayout llyHomeBarApplication
        , android.widget.LinearLayout llyHomeBarMessage
        , android.widget.LinearLayout rl1
        , android.widget.LinearLayout rl3
        , android.widget.TextView tvTxt1
        , android.widget.TextView tvTxt3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircleBg1 = ivCircleBg1;
        this.ivCircleBg3 = ivCircleBg3;
        this.ivHomeBarApplication = ivHomeBarApplication;
        this.ivHomeBarMessage = ivHomeBarMessage;
        this.lyContent = lyContent;
        this.llyCircleAnim = llyCircleAnim;
        this.llyHomeBarApplication = llyHomeBarApplication;
        this.llyHomeBarMessage = llyHomeBarMessage;
        this.rl1 = rl1;
        this.rl3 = rl3;
        this.tvTxt1 = tvTxt1;
        this.tvTxt3 = tvTxt3;
    }

    @NonNull
    public static ActivityPharmacistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded, and null is passed on as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityPharmacistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules for root and attachToRoot: when attachToRoot is true the
        // new tree is added to root, and when it is false root, which may be null, only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityPharmacistBinding>inflateInternal(inflater, R.layout.activity_pharmacist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the returned root has no parent.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityPharmacistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPharmacistBinding>inflateInternal(inflater, R.layout.activity_pharmacist, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPharmacistBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view passed in is expected to be the root of an inflated activity_pharmacist tree.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPharmacistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind producing the binding class tied to
        // R.layout.activity_pharmacist.
        return (ActivityPharmacistBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pharmacist);
    }
}
