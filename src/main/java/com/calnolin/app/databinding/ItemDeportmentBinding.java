package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.a0_2;
import androidx.databinding.g_2;

import com.calnolin.app.R;

/**
 * Typed view holder for item_deportment, whose only view is text.
 */
public abstract class ItemDeportmentBinding extends a0_2 {

    public final TextView text;

    /**
     * ItemDeportmentBindingImpl passes the root as text.
     */
    public ItemDeportmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater
    ) {
        // The result is discarded, and the overload gets null.
        g_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater,
        Object bindingComponent
    ) {
        // Inflates item_deportment detached. The cast fails with ClassCastException if the object
        // is not an ItemDeportmentBinding.
        return (ItemDeportmentBinding)a0_2.inflateInternal(
            inflater, R.layout.item_deportment, null, false, bindingComponent
        );
    }

    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        g_2.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemDeportmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object bindingComponent
    ) {
        // parent and attachToParent are forwarded unchanged.
        return (ItemDeportmentBinding)a0_2.inflateInternal(
            inflater, R.layout.item_deportment, parent, attachToParent, bindingComponent
        );
    }

    public static ItemDeportmentBinding bind(
        View root
    ) {
        g_2.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ItemDeportmentBinding bind(
        View view,
        Object bindingComponent
    ) {
        // Names item_deportment as the layout for the view being bound.
        return (ItemDeportmentBinding)a0_2.bind(bindingComponent, view, R.layout.item_deportment);
    }
}
