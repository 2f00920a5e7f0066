/*
 * Exposes the eight id-carrying views of the three_fragment layout as typed fields, and supplies
 * static factories that inflate the layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.three_fragment.
 * The library then builds the concrete subclass, which looks up the views and passes them to the
 * constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.youth.banner.Banner;

public abstract class ThreeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnion;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xinwenRv;

  @NonNull
  public final RecyclerView zhenRv;

  @NonNull
  public final Banner zhengsuoBanner;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. Views arrive in
   * alphabetical field order, so a new view must go in the same position here and in the
   * subclass's super call.
   */
  public ThreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnion, RelativeLayout rlTitle, TextView tvMore, TextView tvMore2,
      TextView tvTitle, RecyclerView xinwenRv, RecyclerView zhenRv, Banner zhengsuoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnion = ivUnion;
    this.rlTitle = rlTitle;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
    this.tvTitle = tvTitle;
    this.xinwenRv = xinwenRv;
    this.zhenRv = zhenRv;
    this.zhengsuoBanner = zhengsuoBanner;
  }

  @NonNull
  public static ThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreeFragmentBinding>inflateInternal(inflater, R.layout.three_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ThreeFragmentBinding>inflateInternal(inflater, R.layout.three_fragment, null, false, component);
  }

  public static ThreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a three_fragment inflation; the result is cast to this type.
    return (ThreeFragmentBinding)bind(component, view, R.layout.three_fragment);
  }
}
