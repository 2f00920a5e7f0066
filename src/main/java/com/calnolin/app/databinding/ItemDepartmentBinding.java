package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a0_2;
import androidx.databinding.g_2;

import com.calnolin.app.R;

/**
 * Typed view holder for item_department, with three final view fields.
 */
public abstract class ItemDepartmentBinding extends a0_2 {

    public final LinearLayout llDepartment;
    public final TextView tvDepartmentName;
    public final View view;

    /**
     * The order must match the casts in ItemDepartmentBindingImpl. Each parameter here has a
     * distinct type.
     */
    public ItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDepartment
        , TextView tvDepartmentName
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDepartment = llDepartment;
        this.tvDepartmentName = tvDepartmentName;
        this.view = view;
    }

    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater
    ) {
        // The value is not used, and a null component is passed on.
        g_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        // Inflates item_department with no parent, unattached. A result of another type throws
        // ClassCastException.
        return (ItemDepartmentBinding)a0_2.inflateInternal(
            inflater, R.layout.item_department, null, false, bindingComponent
        );
    }

    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        g_2.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        // Passes parent and attachToParent through unchanged.
        return (ItemDepartmentBinding)a0_2.inflateInternal(
            inflater, R.layout.item_department, parent, attachToParent, bindingComponent
        );
    }

    public static ItemDepartmentBinding bind(
        View root
    ) {
        g_2.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemDepartmentBinding bind(
        View view,
        Object bindingComponent
    ) {
        // Binds an existing view, naming item_department as its layout.
        return (ItemDepartmentBinding)a0_2.bind(bindingComponent, view, R.layout.item_department);
    }
}
