/*
 * Holds typed references to the seven views of the activity_zhuanlan layout, with static factories
 * that inflate that layout or wrap an existing view. The factories without a component argument
 * pass null and delegate to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding's static bind with R.layout.activity_zhuanlan. The binding returned there
 * assigns these fields through the constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityZhuanlanBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass passes slots from its view
   * array.
   */
  public ActivityZhuanlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout Srf, EditText etSearch, ImageView ivBack, ImageView ivClearSearch,
      ImageView ivPic, RecyclerView listRv, TextView tvTitle) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivPic = ivPic;
    this.listRv = listRv;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the view is left unattached.
   */
  @NonNull
  public static ActivityZhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Uses no parent, so the layout_ attributes on the layout's root stay unresolved until the view
   * is added.
   */
  @NonNull
  public static ActivityZhuanlanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds to a view already inflated from activity_zhuanlan instead of inflating a new one.
   */
  @NonNull
  public static ActivityZhuanlanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with this layout id.
    return ViewDataBinding.<ActivityZhuanlanBinding>inflateInternal(inflater, R.layout.activity_zhuanlan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZhuanlanBinding>inflateInternal(inflater, R.layout.activity_zhuanlan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the static bind, which is keyed by activity_zhuanlan.
    return (ActivityZhuanlanBinding)bind(component, view, R.layout.activity_zhuanlan);
  }
}
