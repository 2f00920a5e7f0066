/*
 * Holds the fifteen id-bearing views of activity_prescription_details, one ImageView, one
 * RecyclerView and thirteen TextViews, as final fields. It also provides factories that return a
 * binding for that layout. inflate builds a new tree from R.layout.activity_prescription_details.
 * bind attaches to a tree that already exists. The overloads without a component argument hand
 * null to the deprecated ones that take it. A subclass runs the constructor once with the views it
 * looked up, and from then on the fields never change.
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
 * Holds the views of activity_prescription_details that have an id.
 */
public abstract class ActivityPrescriptionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Only the RecyclerView instance is held here. Its adapter and layout manager must be set by
     * whoever uses the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    /**
     * The TextView fields follow the string order of their ids, so tv10, tv11, tv15 and tv16 come
     * before tv2. There are no fields for tv12 to tv14.
     */
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv10;
    @NonNull
    public final android.widget.TextView tv11;
    @NonNull
    public final android.widget.TextView tv15;
    @NonNull
    public final android.widget.TextView tv16;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv6;
    @NonNull
    public final android.widget.TextView tv7;
    @NonNull
    public final android.widget.TextView tv8;
    @NonNull
    public final android.widget.TextView tv9;

    /**
     * The parameters follow the same string order as the fields. Because thirteen of them are
     * TextViews, passing them in numeric order would compile but bind tv2 to the view meant for
     * tv10.
     */
    public ActivityPrescriptionDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.TextView tv1
        , android.widget.TextView tv10
        , android.widget.TextView tv11
        , android.widget.TextView tv15
        , android.widget.TextView tv16
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.TextView tv6
        , android.widget.TextView tv7
        , android.widget.TextView tv8
        , android.widget.TextView tv9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvData = rvData;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
    }

    @NonNull
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component obtained here is not used, and null goes to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root,
        // which may be null, only provides layout parameters.
        return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent and attachToRoot false, so the new root view is returned unattached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionDetailsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Expects view to be the root of an inflated activity_prescription_details tree, and
        // forwards a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPrescriptionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (ActivityPrescriptionDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_prescription_details);
    }
}
