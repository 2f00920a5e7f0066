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
 * Holds the views of dialog_edit_text that have an id.
 */
public abstract class DialogEditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in alphabetical id order. Three of them are TextViews, so swapping tvEnsure,
     * tvHint or tvTitle would compile but attach the wrong view to a field.
     */
    public DialogEditTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.ImageView ivClose
        , android.widget.TextView tvEnsure
        , android.widget.TextView tvHint
        , android.widget.TextView tvTitle
    ) {
        // The parent constructor runs first with the local field count. The subclass passes 0
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.tvEnsure = tvEnsure;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root. With it false, root only informs the
        // layout parameters.
        return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and never attaches, leaving the returned root free to become a
        // dialog's content.
        return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, bindingComponent);
    }
    @NonNull
    public static DialogEditTextBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree rather than inflating one, then casts the result to this
        // type.
        return (DialogEditTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_edit_text);
    }
}
