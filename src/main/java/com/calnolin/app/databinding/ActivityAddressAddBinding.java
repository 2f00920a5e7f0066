/*
 * Exposes the ten id-bearing views of the activity_address_add layout as final fields and offers
 * factories that inflate the layout or attach to an inflated copy. The shorter factories fill in a
 * null component or a missing parent and fall through to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with activity_address_add. The subclass
 * built there passes the views into the constructor, after which the fields never change.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

/**
 * Abstract; a subclass locates the views and hands them to the constructor.
 */
public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTele;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llDefult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view as given, with no null checks; etArea arrives as a TextView, not an
   * EditText, and must be passed as one.
   */
  public ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etArea, EditText etDetail, EditText etName, EditText etTele, ImageView ivBack,
      ImageView ivChoose, LinearLayout llArea, LinearLayout llDefult, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etTele = etTele;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.llArea = llArea;
    this.llDefult = llDefult;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, forwarding a null component.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the (inflater, Object) overload with null, so the layout is inflated with no
   * parent and not attached.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflate overload ends here; the layout id is fixed, so the result always carries this
   * class's fields.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component_);
  }

  /**
   * Parent-free form: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component_);
  }

  /**
   * Builds the binding over an existing hierarchy whose root came from activity_address_add.
   */
  public static ActivityAddressAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Hands this layout id to the library's bind and casts the result down to this type.
   */
  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component_) {
    return (ActivityAddressAddBinding)bind(component_, view, R.layout.activity_address_add);
  }
}
