/*
 * Holds typed references to the seven views of the item_doctor_info layout, including a
 * YLCircleImageView from com.android.library. It supplies static inflate and bind helpers. Each
 * public helper without a binding component forwards null to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_doctor_info and
 * casts the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemDoctorInfoBinding extends ViewDataBinding {

    /**
     * Typed as YLCircleImageView rather than a platform view class.
     */
    public final YLCircleImageView ivDoctorAvatar;
    public final LinearLayout llDoctorItem;
    public final TextView tvHistory;
    public final TextView tvInfo;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvSpeed;

    /**
     * Subclasses must pass the seven views in exactly this order. Each lands in the final field of
     * the same name.
     */
    public ItemDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YLCircleImageView ivDoctorAvatar
        , LinearLayout llDoctorItem
        , TextView tvHistory
        , TextView tvInfo
        , TextView tvLevel
        , TextView tvName
        , TextView tvSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.llDoctorItem = llDoctorItem;
        this.tvHistory = tvHistory;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvSpeed = tvSpeed;
    }

    /**
     * Inflates with no parent, so the root is not attached to or measured against any container.
     */
    public static ItemDoctorInfoBinding inflate(
        LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDoctorInfoBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (ItemDoctorInfoBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_doctor_info, null, false, bindingComponent
        );
    }

    /**
     * parent supplies layout params. attachToParent decides whether the root is also added to it.
     */
    public static ItemDoctorInfoBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemDoctorInfoBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        // The cast throws ClassCastException if the binding created for item_doctor_info is not of
        // this type.
        return (ItemDoctorInfoBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_doctor_info, parent, attachToParent, bindingComponent
        );
    }

    /**
     * For a view tree already inflated from item_doctor_info, instead of inflating a new one.
     */
    public static ItemDoctorInfoBinding bind(
        View root
    ) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemDoctorInfoBinding bind(
        View view,
        Object bindingComponent
    ) {
        // Looks up the binding for R.layout.item_doctor_info on the view and casts it to this
        // type.
        return (ItemDoctorInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_doctor_info);
    }
}
