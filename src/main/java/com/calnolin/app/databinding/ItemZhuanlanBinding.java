/*
 * Exposes typed, non-null references to the views of R.layout.item_zhuanlan: a YLCircleImageView,
 * an ImageView, a root LinearLayout and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind for a tree that is already inflated. The shorter forms fetch the default
 * component and then pass null instead. The constructor only stores the views it is given, so the
 * caller fixes which view lands in which field.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemZhuanlanBinding extends ViewDataBinding {
  @NonNull
  public final YLCircleImageView iv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemZhuanlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLCircleImageView iv, ImageView ivPlay, LinearLayout llItem, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivPlay = ivPlay;
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemZhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is what gets forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemZhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhuanlanBinding>inflateInternal(inflater, R.layout.item_zhuanlan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhuanlanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing a null component to the two-argument overload inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemZhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZhuanlanBinding>inflateInternal(inflater, R.layout.item_zhuanlan, null, false, component);
  }

  public static ItemZhuanlanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemZhuanlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for view, and the result is
    // cast to this type.
    return (ItemZhuanlanBinding)bind(component, view, R.layout.item_zhuanlan);
  }
}
