/*
 * Holds the three views of the item_department layout: a LinearLayout, a TextView and a plain View
 * named view. It supplies static helpers that either inflate the layout or bind an existing view
 * tree to it. The short overloads delegate with a null binding component to the deprecated ones.
 * Those call into ViewDataBinding with R.layout.item_department and cast the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ItemDepartmentBinding extends ViewDataBinding {

    public final LinearLayout llDepartment;
    public final TextView tvDepartmentName;
    public final View view;

    /**
     * Views are taken in field order and each is stored once in a final field.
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

    /**
     * Inflates with no parent, returning a binding whose root belongs to no view group.
     */
    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (ItemDepartmentBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_department, null, false, bindingComponent
        );
    }

    /**
     * parent supplies layout params. attachToParent decides whether the root is also added to it.
     */
    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemDepartmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        return (ItemDepartmentBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_department, parent, attachToParent, bindingComponent
        );
    }

    /**
     * For a view tree already inflated from item_department.
     */
    public static ItemDepartmentBinding bind(
        View root
    ) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemDepartmentBinding bind(
        View view,
        Object bindingComponent
    ) {
        // Casts the binding found for the view. A binding of another type throws
        // ClassCastException.
        return (ItemDepartmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_department);
    }
}
