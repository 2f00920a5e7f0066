/*
 * Gives typed references to the eleven id-bearing views of the activity_ask_online layout: a
 * search field with clear and search controls, two RecyclerViews, an empty-state container and
 * several LinearLayout sections. Static factories inflate the layout or wrap an inflated copy.
 * They pass through the deprecated overloads to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The instance they return sets the final fields once
 * through the constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

/**
 * Abstract; a subclass supplies the views in the constructor's parameter order.
 */
public abstract class ActivityAskOnlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout danganLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llExpert;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores all eleven views unchecked; the two RecyclerViews, recyc and rvDepartment, share a
   * type, so swapping their arguments would compile and bind the wrong lists.
   */
  public ActivityAskOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout danganLayout, EditText etSearch, ImageView ivBack, ImageView ivClearSearch,
      LinearLayout llAi, LinearLayout llExpert, LinearLayout llNoData, RecyclerView recyc,
      RecyclerView rvDepartment, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danganLayout = danganLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.llAi = llAi;
    this.llExpert = llExpert;
    this.llNoData = llNoData;
    this.recyc = recyc;
    this.rvDepartment = rvDepartment;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, forwarding a null component.
   */
  @NonNull
  public static ActivityAskOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The null second argument picks the (inflater, Object) overload, so the layout has no parent
   * and is not attached.
   */
  @NonNull
  public static ActivityAskOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * End point of the inflation overloads, always with activity_ask_online as the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAskOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component_) {
    return ViewDataBinding.<ActivityAskOnlineBinding>inflateInternal(inflater, R.layout.activity_ask_online, root, attachToRoot, component_);
  }

  /**
   * Inflates with root null and attachToRoot false, leaving the root's layout_ parameters
   * unapplied.
   */
  @NonNull
  @Deprecated
  public static ActivityAskOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component_) {
    return ViewDataBinding.<ActivityAskOnlineBinding>inflateInternal(inflater, R.layout.activity_ask_online, null, false, component_);
  }

  /**
   * Wraps a hierarchy already inflated from activity_ask_online instead of inflating.
   */
  public static ActivityAskOnlineBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to the library's bind with this layout id and casts the result to this class.
   */
  @Deprecated
  public static ActivityAskOnlineBinding bind(@NonNull View view, @Nullable Object component_) {
    return (ActivityAskOnlineBinding)bind(component_, view, R.layout.activity_ask_online);
  }
}
