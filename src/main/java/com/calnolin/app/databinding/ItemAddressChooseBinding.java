/*
 * Declares the three views of the address choice list item and the static factories that inflate
 * R.layout.item_address_choose or bind an existing tree made from it. The root LinearLayout is
 * itself exposed as llItem. The short factory forms forward a null component to the deprecated
 * forms, which call into ViewDataBinding.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ItemAddressChooseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameTele;

  /**
   * The concrete binding passes its root as llItem, so llItem and the binding's root view are the
   * same object.
   */
  public ItemAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvAddress, TextView tvNameTele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvNameTele = tvNameTele;
  }

  /**
   * When attachToRoot is false, root is used only to compute layout parameters and the item is not
   * added to it.
   */
  @NonNull
  public static ItemAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Works only on a view inflated from item_address_choose; the result is that view's binding for
   * this layout.
   */
  @NonNull
  public static ItemAddressChooseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressChooseBinding>inflateInternal(inflater, R.layout.item_address_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which suits list adapters that add the item
    // themselves.
    return ViewDataBinding.<ItemAddressChooseBinding>inflateInternal(inflater, R.layout.item_address_choose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressChooseBinding)bind(component, view, R.layout.item_address_choose);
  }
}
