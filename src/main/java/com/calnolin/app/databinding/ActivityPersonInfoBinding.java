/*
 * Exposes the twenty-two views of activity_person_info that have an id as public final fields.
 * These are two images, nine LinearLayout rows and eleven text views, tvLoginOut1 among them.
 * Static inflate and bind factories produce the binding through ViewDataBinding helpers keyed by
 * R.layout.activity_person_info. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent and then pass a null binding component to their deprecated
 * counterparts.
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
 * Holds the views of activity_person_info that have an id.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    /**
     * Each view field is set once from the constructor argument of the same name and never
     * reassigned.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAge;
    @NonNull
    public final android.widget.LinearLayout llBirthday;
    @NonNull
    public final android.widget.LinearLayout llData;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llPassword;
    @NonNull
    public final android.widget.LinearLayout llShenfenId;
    @NonNull
    public final android.widget.LinearLayout llTele;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.LinearLayout llWechatNum;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvLoginOut;
    /**
     * tvLoginOut1 is a view separate from tvLoginOut. Each has its own id and its own slot, 16 and
     * 15.
     */
    @NonNull
    public final android.widget.TextView tvLoginOut1;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPassword;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvShenfenId;
    @NonNull
    public final android.widget.TextView tvTele;
    @NonNull
    public final android.widget.TextView tvWechatNum;

    /**
     * The twenty-two view parameters follow slots 1 to 22 of the subclass's bindings array. For
     * example, tvAge is the twelfth view argument and is read from slot 12. Adding or removing a
     * view means shifting every later slot, or a cast fails or a same-typed view lands in the
     * wrong field.
     */
    public ActivityPersonInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAge
        , android.widget.LinearLayout llBirthday
        , android.widget.LinearLayout llData
        , android.widget.LinearLayout llName
        , android.widget.LinearLayout llPassword
        , android.widget.LinearLayout llShenfenId
        , android.widget.LinearLayout llTele
        , android.widget.LinearLayout llTitle
        , android.widget.LinearLayout llWechatNum
        , android.widget.TextView tvAge
        , android.widget.TextView tvBirthday
        , android.widget.TextView tvCommit
        , android.widget.TextView tvLoginOut
        , android.widget.TextView tvLoginOut1
        , android.widget.TextView tvName
        , android.widget.TextView tvPassword
        , android.widget.TextView tvSex
        , android.widget.TextView tvShenfenId
        , android.widget.TextView tvTele
        , android.widget.TextView tvWechatNum
    ) {
        // The base constructor runs first, before the view fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llAge = llAge;
        this.llBirthday = llBirthday;
        this.llData = llData;
        this.llName = llName;
        this.llPassword = llPassword;
        this.llShenfenId = llShenfenId;
        this.llTele = llTele;
        this.llTitle = llTitle;
        this.llWechatNum = llWechatNum;
        this.tvAge = tvAge;
        this.tvBirthday = tvBirthday;
        this.tvCommit = tvCommit;
        this.tvLoginOut = tvLoginOut;
        this.tvLoginOut1 = tvLoginOut1;
        this.tvName = tvName;
        this.tvPassword = tvPassword;
        this.tvSex = tvSex;
        this.tvShenfenId = tvShenfenId;
        this.tvTele = tvTele;
        this.tvWechatNum = tvWechatNum;
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The tree is attached to root only when attachToRoot is true, and root may be null.
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument form with a null component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with a null parent and without attaching the result.
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding for view, which assumes the view was inflated from
        // activity_person_info.
        return (ActivityPersonInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_person_info);
    }
}
