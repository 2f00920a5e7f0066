/*
 * Exposes typed, non-null references to the views of R.layout.pop_goods_car: ivClose, llTop,
 * recycGoodscar and tvPay. The inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind. The forms without a component
 * fetch the default one, discard it and delegate with null. The constructor only forwards the
 * field count and stores each view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class PopGoodsCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycGoodscar;

  @NonNull
  public final TextView tvPay;

  /**
   * Views are stored in parameter order; PopGoodsCarBindingImpl passes them from slots 2, 1, 3 and
   * 4.
   */
  public PopGoodsCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llTop, RecyclerView recycGoodscar, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.recycGoodscar = recycGoodscar;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PopGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Only the component changes, to null; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PopGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGoodsCarBinding>inflateInternal(inflater, R.layout.pop_goods_car, root, attachToRoot, component);
  }

  @NonNull
  public static PopGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This reaches the overload that takes a component, which inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PopGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGoodsCarBinding>inflateInternal(inflater, R.layout.pop_goods_car, null, false, component);
  }

  public static PopGoodsCarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopGoodsCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for view, and the result
    // is cast to this type.
    return (PopGoodsCarBinding)bind(component, view, R.layout.pop_goods_car);
  }
}
