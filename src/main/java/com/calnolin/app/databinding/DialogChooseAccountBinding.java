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
 * Holds the views of dialog_choose_account that have an id.
 */
public abstract class DialogChooseAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar1;
    @NonNull
    public final android.widget.ImageView ivAvatar2;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llAccount1;
    @NonNull
    public final android.widget.LinearLayout llAccount2;
    @NonNull
    public final android.widget.TextView tvInfo1;
    @NonNull
    public final android.widget.TextView tvInfo2;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvSet;

    /**
     * Parameters come in alphabetical id order. Several share a type, such as the five TextViews,
     * so a caller that swaps two of them would compile. It would simply bind the wrong view to a
     * field, for example tvInfo1 in place of tvName1.
     */
    public DialogChooseAccountBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar1
        , android.widget.ImageView ivAvatar2
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llAccount1
        , android.widget.LinearLayout llAccount2
        , android.widget.TextView tvInfo1
        , android.widget.TextView tvInfo2
        , android.widget.TextView tvName1
        , android.widget.TextView tvName2
        , android.widget.TextView tvSet
    ) {
        // Passes the local field count up to the parent before storing the views. The subclass
        // sends 0 because this layout has no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivClose = ivClose;
        this.llAccount1 = llAccount1;
        this.llAccount2 = llAccount2;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvSet = tvSet;
    }

    @NonNull
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new dialog tree is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<DialogChooseAccountBinding>inflateInternal(inflater, R.layout.dialog_choose_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching. A dialog can then set the returned
        // root as its content itself.
        return ViewDataBinding.<DialogChooseAccountBinding>inflateInternal(inflater, R.layout.dialog_choose_account, null, false, bindingComponent);
    }
    @NonNull
    public static DialogChooseAccountBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogChooseAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds views that already exist instead of inflating new ones. The result is cast to this
        // type.
        return (DialogChooseAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_choose_account);
    }
}
