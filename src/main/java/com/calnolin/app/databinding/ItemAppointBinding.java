/*
 * Declares the six views of the appointment list item and the static factories that inflate
 * R.layout.item_appoint or bind a tree already made from it. iv is a YLCircleImageView from a
 * separate library module, and the other fields are plain platform views. The short factory forms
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

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemAppointBinding extends ViewDataBinding {

  @NonNull
  public final YLCircleImageView iv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Parameter order here fixes the cast order in the concrete binding; a reordering here must be
   * mirrored there, or views would be cast to the wrong types.
   */
  public ItemAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLCircleImageView iv, LinearLayout llItem, TextView tvNum, TextView tvTime, TextView tvTitle,
      TextView tvYuyue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llItem = llItem;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYuyue = tvYuyue;
  }

  /**
   * With attachToRoot true the new item is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of an item_appoint tree for this to return a binding of this type.
   */
  @NonNull
  public static ItemAppointBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointBinding>inflateInternal(inflater, R.layout.item_appoint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, as a list adapter would need.
    return ViewDataBinding.<ItemAppointBinding>inflateInternal(inflater, R.layout.item_appoint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppointBinding)bind(component, view, R.layout.item_appoint);
  }
}
