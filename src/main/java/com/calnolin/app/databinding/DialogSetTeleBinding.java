/*
 * Holds typed references to the six views of the dialog_set_tele layout, together with static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument pass null to the deprecated overloads. Those hand
 * R.layout.dialog_set_tele to ViewDataBinding, which builds the instance, and the result is cast
 * to this type. Views are supplied once through the constructor and the fields are final, so they
 * never change afterwards.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class DialogSetTeleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTele;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that a subclass has already looked up; the binding component, root and count
   * of observed fields go to the superclass.
   */
  public DialogSetTeleBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, EditText etCode, EditText etTele, ImageView ivClose,
      TextView tvSendCode, TextView tvSet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etTele = etTele;
    this.ivClose = ivClose;
    this.tvSendCode = tvSendCode;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSetTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The value returned by getDefaultComponent is discarded and null is passed on, so this path
    // never uses a default component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogSetTeleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogSetTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogSetTeleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_tele, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogSetTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogSetTeleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_tele, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was inflated from dialog_set_tele elsewhere, instead of inflating a new
   * tree.
   */
  public static DialogSetTeleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogSetTeleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogSetTeleBinding)bind(bindingComponent, view, R.layout.dialog_set_tele);
  }
}
