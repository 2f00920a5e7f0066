/*
 * Declares the five views of the evaluation list item and the static factories that inflate
 * R.layout.item_ceping or bind an existing tree made from it. viewLine is typed as a plain View
 * because the binding only needs it as a view, not as any widget subclass. The short factory forms
 * forward a null component to the deprecated forms, which delegate to ViewDataBinding.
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

public abstract class ItemCepingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewLine;

  /**
   * The concrete binding supplies each view already cast to these types; the fields are final, so
   * the references never change afterward.
   */
  public ItemCepingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView nameTxt, TextView tvBtn, TextView tvNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.nameTxt = nameTxt;
    this.tvBtn = tvBtn;
    this.tvNum = tvNum;
    this.viewLine = viewLine;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the item is not added to
   * it.
   */
  @NonNull
  public static ItemCepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCepingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Works only on the root of a tree inflated from item_ceping.
   */
  @NonNull
  public static ItemCepingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemCepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCepingBinding>inflateInternal(inflater, R.layout.item_ceping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the item to a container.
    return ViewDataBinding.<ItemCepingBinding>inflateInternal(inflater, R.layout.item_ceping, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCepingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCepingBinding)bind(component, view, R.layout.item_ceping);
  }
}
