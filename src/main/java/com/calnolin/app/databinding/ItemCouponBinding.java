/*
 * Declares the eleven views of the coupon list item and the static factories that inflate
 * R.layout.item_coupon or bind a tree already made from it. The views are held as public final
 * fields, set once by the constructor, for callers to read directly. The short factory forms
 * forward a null component to the deprecated forms, which call into ViewDataBinding to inflate or
 * look up the binding.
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

public abstract class ItemCouponBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvLimitText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUse;

  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Parameters are in field-name order, and the concrete binding must pass its casts in this same
   * order, or a view would land in the wrong field or fail its cast.
   */
  public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShow, LinearLayout llItem, LinearLayout llUse, TextView tvHint,
      TextView tvLimitPrice, TextView tvLimitText, TextView tvMoney, TextView tvTime,
      TextView tvTitle, TextView tvToUse, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.llItem = llItem;
    this.llUse = llUse;
    this.tvHint = tvHint;
    this.tvLimitPrice = tvLimitPrice;
    this.tvLimitText = tvLimitText;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToUse = tvToUse;
    this.viewUnderline = viewUnderline;
  }

  /**
   * When attachToRoot is true the coupon item is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the item has no parent-derived layout parameters until a container
   * adds it.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of a tree inflated from item_coupon for the lookup to return this
   * binding type.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as every other overload, so all factories produce the same view tree shape.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view belongs to item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
