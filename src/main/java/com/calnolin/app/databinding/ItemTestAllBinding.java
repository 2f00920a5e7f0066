/*
 * Gives typed access to the item_test_all layout, exposing an ImageView, a RelativeLayout and
 * three text views. The inflate overloads create the tree from that layout resource, with or
 * without a parent, and the bind overloads wrap an existing tree. Each short overload adds a null
 * component and delegates, and every path ends in ViewDataBinding with R.layout.item_test_all. The
 * fields are final, so they keep pointing at the views of the tree this instance was built for.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ItemTestAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in field-name order, plus the count of observed fields for the base class.
   */
  public ItemTestAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rlItem, TextView tvNum, TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Fetches the default component, discards it and continues with null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the return type; attachToParent decides whether the root joins
    // parent.
    return ViewDataBinding.<ItemTestAllBinding>inflateInternal(inflater, R.layout.item_test_all, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTestAllBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root gets LayoutParams only once it is added to a
    // container.
    return ViewDataBinding.<ItemTestAllBinding>inflateInternal(inflater, R.layout.item_test_all, null, false, component);
  }

  @NonNull
  public static ItemTestAllBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemTestAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_test_all tree, or the cast does not match.
    return (ItemTestAllBinding)ViewDataBinding.bind(component, view, R.layout.item_test_all);
  }
}
