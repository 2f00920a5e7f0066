/*
 * Exposes the eight views of activity_identity_verification that have an id as public final
 * fields. These are the back image, three LinearLayout rows, a commit text and three value texts.
 * Static inflate and bind methods create the binding through ViewDataBinding helpers tied to
 * R.layout.activity_identity_verification. The non-deprecated variants call
 * DataBindingUtil.getDefaultComponent and then delegate to the deprecated ones with a null binding
 * component, so every path reaches inflateInternal or ViewDataBinding.bind.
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
 * Holds the views of activity_identity_verification that have an id.
 */
public abstract class ActivityIdentityVerificationBinding extends ViewDataBinding {
    /**
     * Each field holds one view, assigned in the constructor and final afterwards.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llShenfenId;
    @NonNull
    public final android.widget.LinearLayout llTele;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvShenfenId;
    @NonNull
    public final android.widget.TextView tvTele;

    /**
     * The arguments arrive in the order of the subclass's slots 1 to 8. For example, llTele comes
     * from slot 4 and tvTele from slot 8. Reordering the parameters without reordering the slots
     * would put a row layout where a text view is expected, or the reverse.
     */
    public ActivityIdentityVerificationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llName
        , android.widget.LinearLayout llShenfenId
        , android.widget.LinearLayout llTele
        , android.widget.TextView tvCommit
        , android.widget.TextView tvName
        , android.widget.TextView tvShenfenId
        , android.widget.TextView tvTele
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llName = llName;
        this.llShenfenId = llShenfenId;
        this.llTele = llTele;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
        this.tvShenfenId = tvShenfenId;
        this.tvTele = tvTele;
    }

    @NonNull
    public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_identity_verification under root, attaching the tree only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_identity_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the inflated tree stands alone.
        return ViewDataBinding.<ActivityIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_identity_verification, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIdentityVerificationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityIdentityVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view belongs to activity_identity_verification. A view from another
        // layout would give a binding of another type.
        return (ActivityIdentityVerificationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_identity_verification);
    }
}
