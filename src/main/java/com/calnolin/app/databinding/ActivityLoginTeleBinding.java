/*
 * Gives typed access to the activity_login_tele layout: two text inputs, a back image and three
 * text views, each held in a final field. Static factories inflate the layout or bind an existing
 * root, and all of them go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_login_tele before casting to this type.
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

public abstract class ActivityLoginTeleBinding extends ViewDataBinding {
  /**
   * Editable inputs; the binding only holds the views, so reading or clearing their text is up to
   * the caller.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Receives views already cast by the subclass; _localFieldCount is forwarded to ViewDataBinding
   * as is.
   */
  public ActivityLoginTeleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, ImageView ivBack, TextView tvForget, TextView tvLogin,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginTeleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so both one-argument paths behave alike.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller decides where the root goes.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityLoginTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // With a parent given, the root gets that parent's layout parameters and is added only if
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginTeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A binding of another type for R.layout.activity_login_tele throws ClassCastException at this
    // cast.
    return (ActivityLoginTeleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_tele, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginTeleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For roots already inflated elsewhere; no new views are created.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginTeleBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be an activity_login_tele root for the cast to hold.
    return (ActivityLoginTeleBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_tele);
  }
}
