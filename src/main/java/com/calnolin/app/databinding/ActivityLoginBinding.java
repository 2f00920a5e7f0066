/*
 * Exposes the views of the activity_login layout as final fields and offers static factories that
 * inflate that layout or bind to an existing root. The factories all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login and cast
 * the result to this type. A concrete subclass supplies the view references through the
 * constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView pwdTxt;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvMoreStyle;

  @NonNull
  public final TextView tvZhengce;

  /**
   * Typed as a LinearLayout even though its name ends in Txt, so callers must treat it as a
   * container, not a TextView.
   */
  @NonNull
  public final LinearLayout wxTxt;

  /**
   * Parameters are in alphabetical field order; the subclass decides which array slot feeds each
   * one.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreement, ImageView ivBack, LinearLayout llAgreement, TextView pwdTxt,
      TextView tvFuwu, TextView tvMoreStyle, TextView tvZhengce, LinearLayout wxTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.pwdTxt = pwdTxt;
    this.tvFuwu = tvFuwu;
    this.tvMoreStyle = tvMoreStyle;
    this.tvZhengce = tvZhengce;
    this.wxTxt = wxTxt;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Without a component this forwards null, so it shares the deprecated overload's path.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // When attachToParent is false, parent still supplies layout parameters for the root without
    // adding it.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for R.layout.activity_login is not
    // an ActivityLoginBinding.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated activity_login root rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view that is not an activity_login root does not give a usable binding of this
    // type.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
