/*
 * Gives typed access to the seven id'd views of activity_daozhen2: a Button, an EditText, an
 * ImageView, three LinearLayouts and a RecyclerView. It also creates or finds bindings for that
 * layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_daozhen2. bind reaches ViewDataBinding.bind for a view that was already
 * inflated. Overloads without a component argument pass null, and only the constructor sets the
 * final fields, taking the views a subclass has located.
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
 * Holds the views of activity_daozhen2 that have an id.
 */
public abstract class ActivityDaozhen2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llCengjin;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llTupian;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChatMessages;

    /**
     * Parameter order matches the field order, which is the order the subclass passes its bindings
     * slots 1 to 7.
     */
    public ActivityDaozhen2Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnSend
        , android.widget.EditText etInput
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llCengjin
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llTupian
        , androidx.recyclerview.widget.RecyclerView rvChatMessages
    ) {
        // Registers the root and the observed-field count with ViewDataBinding before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.llCengjin = llCengjin;
        this.llContent = llContent;
        this.llTupian = llTupian;
        this.rvChatMessages = rvChatMessages;
    }

    @NonNull
    public static ActivityDaozhen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityDaozhen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_daozhen2 under root; when attachToRoot is false, root supplies only
        // layout parameters.
        return ViewDataBinding.<ActivityDaozhen2Binding>inflateInternal(inflater, R.layout.activity_daozhen2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDaozhen2Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Ends in inflateInternal with no parent and attachToRoot false, so the caller attaches
        // the returned root itself.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityDaozhen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDaozhen2Binding>inflateInternal(inflater, R.layout.activity_daozhen2, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDaozhen2Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards the view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDaozhen2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_daozhen2, or the cast does not hold.
        return (ActivityDaozhen2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_daozhen2);
    }
}
