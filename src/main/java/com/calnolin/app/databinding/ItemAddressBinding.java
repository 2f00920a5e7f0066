/*
 * Declares public references to the views of the address list item and the static factories that
 * produce a binding for that layout. The inflate overloads build the item from
 * R.layout.item_address and return its binding. The bind overloads attach a binding to a view tree
 * already inflated from that layout. The short forms pass a null component to the deprecated
 * forms, which do the work through ViewDataBinding.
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

public abstract class ItemAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameTele;

  /**
   * Called by the concrete binding once it has found every view; each field is assigned exactly
   * once here and is final afterward.
   */
  public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, LinearLayout llChoose, LinearLayout llDelete, LinearLayout llEdit,
      TextView tvAddress, TextView tvNameTele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvAddress = tvAddress;
    this.tvNameTele = tvNameTele;
  }

  /**
   * When attachToRoot is true the inflated item is added to root; when false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every overload, so all of them return bindings for the same
    // view tree shape.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
