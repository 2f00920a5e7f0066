/*
 * Holds typed references to the five views of the dialog_agreement layout, with static factories
 * that inflate it or wrap an existing view. The component-free factories pass null to the
 * deprecated overloads, which call inflateInternal or ViewDataBinding's static bind with
 * R.layout.dialog_agreement. The binding returned there fills these fields through the
 * constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass passes slots; etContent is
   * declared as a TextView.
   */
  public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etContent, ImageView ivClose, TextView tvCancel, TextView tvEnsure,
      TextView tvTitle) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not applied until the view is
   * attached.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from dialog_agreement.
   */
  @NonNull
  public static DialogAgreementBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the dialog_agreement id.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the static bind's result for this layout id.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
