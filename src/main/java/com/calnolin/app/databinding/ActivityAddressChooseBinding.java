/*
 * Gives typed access to five views of the activity_address_choose layout, among them a
 * SmartRefreshLayout around a RecyclerView, and factories to create it. The non-deprecated
 * factories pass a null component, and a null parent when none is given, to the deprecated ones.
 * Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * returned subclass sets the final fields once through the constructor.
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
 * Abstract; only the field set and its widget types are fixed here.
 */
public abstract class ActivityAddressChooseBinding extends ViewDataBinding {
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
   * Copies each argument into its field unchecked; Srf must be the SmartRefreshLayout from the
   * layout.
   */
  public ActivityAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Inflates under root, attaching only when attachToRoot is true; the component passed on is
   * null.
   */
  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With null as the second argument the (inflater, Object) overload is chosen, so there is no
   * parent and no attachment.
   */
  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Shared inflation step with the layout fixed to activity_address_choose.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, root, attachToRoot, component_);
  }

  /**
   * Inflates with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, null, false, component_);
  }

  /**
   * Attaches to a view already inflated from activity_address_choose instead of inflating.
   */
  public static ActivityAddressChooseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Uses the library's bind with this layout id and casts the result to this class.
   */
  @Deprecated
  public static ActivityAddressChooseBinding bind(@NonNull View view, @Nullable Object component_) {
    return (ActivityAddressChooseBinding)bind(component_, view, R.layout.activity_address_choose);
  }
}
