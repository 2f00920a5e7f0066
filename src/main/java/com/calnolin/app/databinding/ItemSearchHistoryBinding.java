/*
 * Gives typed access to the item_search_history layout: a root LinearLayout holding a text view
 * and a delete ImageView. Inflate creates that tree from the layout resource, and bind wraps an
 * existing one; the short overloads pass a null component to the deprecated ones. The returned
 * instance's fields llItem, tvJilu and ivDelete are the handles callers use to set text and
 * listeners.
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

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvJilu;

  /**
   * The references arrive in field-name order from the subclass, which passes 0 for
   * _localFieldCount.
   */
  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llItem, TextView tvJilu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llItem = llItem;
    this.tvJilu = tvJilu;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Drops the default component and delegates with null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes give no LayoutParams yet.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an item_search_history tree for the cast to succeed.
    return (ItemSearchHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_search_history);
  }
}
