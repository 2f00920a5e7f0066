/*
 * Wraps the item_deportment layout, whose only view reference is the TextView text. It provides
 * static helpers to inflate that layout or bind an existing view. Overloads without a component
 * pass null to the deprecated ones. Those call ViewDataBinding with R.layout.item_deportment and
 * cast the result.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ItemDeportmentBinding extends ViewDataBinding {

    public final TextView text;

    /**
     * text is the only view reference, stored once in a final field.
     */
    public ItemDeportmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Inflates without a parent or attachment.
     */
    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        return (ItemDeportmentBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_deportment, null, false, bindingComponent
        );
    }

    /**
     * With attachToParent true, the inflated TextView is added to parent. Otherwise parent only
     * supplies its layout params.
     */
    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        return (ItemDeportmentBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_deportment, parent, attachToParent, bindingComponent
        );
    }

    /**
     * Binds to a view that was already inflated from item_deportment.
     */
    public static ItemDeportmentBinding bind(
        View root
    ) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemDeportmentBinding bind(
        View view,
        Object bindingComponent
    ) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ItemDeportmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_deportment);
    }
}
