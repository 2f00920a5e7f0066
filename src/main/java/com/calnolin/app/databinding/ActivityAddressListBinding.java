/*
 * Holds the five views of the activity_address_list layout, a title bar with back and add controls
 * and a SmartRefreshLayout with a RecyclerView, plus factories to obtain them. The short factories
 * supply null for the missing parent or component and reach the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with activity_address_list. Fields are
 * assigned once by the constructor that the returned subclass calls.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; the concrete subclass finds the views.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views unchecked; each one must already have the declared widget type.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout Srf, ImageView ivBack, RecyclerView listRv, TextView tvAdd,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.ivBack = ivBack;
    this.listRv = listRv;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true, with a null component.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Null as second argument selects the (inflater, Object) overload: no parent, no attachment.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * All inflation lands here, always with activity_address_list as the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component_);
  }

  /**
   * Parent-free inflation with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component_);
  }

  /**
   * Wraps an existing activity_address_list hierarchy.
   */
  public static ActivityAddressListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Calls the library's bind with this layout id and narrows the result to this type.
   */
  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component_) {
    return (ActivityAddressListBinding)bind(component_, view, R.layout.activity_address_list);
  }
}
