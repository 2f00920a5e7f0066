/*
 * Exposes the five views of activity_kepu_list that have an id as public final fields. These are a
 * search EditText, two images and the two lists recycIllness and recycKepu. Static inflate and
 * bind factories obtain the concrete binding from ViewDataBinding helpers keyed by
 * R.layout.activity_kepu_list. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent and then forward a null component to the deprecated ones.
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
 * Holds the views of activity_kepu_list that have an id.
 */
public abstract class ActivityKepuListBinding extends ViewDataBinding {
    /**
     * The fields are assigned once from the constructor arguments and cannot be replaced
     * afterwards.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClearSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycIllness;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycKepu;

    /**
     * The parameter order matches slots 1 to 5 of the subclass's bindings array. recycIllness and
     * recycKepu share a type and sit at slots 4 and 5, so swapping them would bind each list to
     * the other's view with no error.
     */
    public ActivityKepuListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClearSearch
        , androidx.recyclerview.widget.RecyclerView recycIllness
        , androidx.recyclerview.widget.RecyclerView recycKepu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClearSearch = ivClearSearch;
        this.recycIllness = recycIllness;
        this.recycKepu = recycKepu;
    }

    @NonNull
    public static ActivityKepuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityKepuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityKepuListBinding>inflateInternal(inflater, R.layout.activity_kepu_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKepuListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityKepuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityKepuListBinding>inflateInternal(inflater, R.layout.activity_kepu_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityKepuListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityKepuListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to come from activity_kepu_list, or the cast to this type cannot describe
        // its views.
        return (ActivityKepuListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_kepu_list);
    }
}
