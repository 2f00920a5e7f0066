/*
 * Exposes the single TextView of item_illness_choose as the public final field text and offers
 * static inflate and bind overloads keyed to R.layout.item_illness_choose. The non-deprecated
 * overloads call DataBindingUtil.getDefaultComponent, drop its value and pass a null component to
 * the deprecated ones, which call ViewDataBinding directly.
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
 * Holds the views of item_illness_choose that have an id.
 */
public abstract class ItemIllnessChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;

    /**
     * In the subclass, text is also the layout root, so it is both the only field and the view the
     * binding is attached to.
     */
    public ItemIllnessChooseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ItemIllnessChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemIllnessChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemIllnessChooseBinding>inflateInternal(inflater, R.layout.item_illness_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIllnessChooseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Chains to the deprecated two-argument overload rather than going straight to
        // inflateInternal.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemIllnessChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemIllnessChooseBinding>inflateInternal(inflater, R.layout.item_illness_choose, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIllnessChooseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemIllnessChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been built from item_illness_choose.
        return (ItemIllnessChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_illness_choose);
    }
}
