/*
 * Holds typed references to five views of R.layout.activity_my_appoint_list: an ImageView, a
 * RecyclerView, a SmartRefreshLayout and two TextViews, tvEmpty and tvTitle. The factories pass
 * the layout id to ViewDataBinding, which builds the concrete subclass whose constructor provides
 * the views stored here. Overloads without a component discard the default component and pass null
 * to the deprecated ones.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyAppointListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView recycAppoint;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvEmpty;

  public final TextView tvTitle;

  /**
   * Views are stored as given, each in a final field; the subclass draws each one from its own
   * slot in the mapped array.
   */
  public ActivityMyAppointListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycAppoint,
      SmartRefreshLayout refreshLayout, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycAppoint = recycAppoint;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public static ActivityMyAppointListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMyAppointListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMyAppointListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_appoint_list, root, attachToRoot, component);
  }

  public static ActivityMyAppointListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and unattached, so the caller must add the returned root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMyAppointListBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMyAppointListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_appoint_list, null, false, component);
  }

  public static ActivityMyAppointListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMyAppointListBinding bind(View view, Object component) {
    return (ActivityMyAppointListBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_appoint_list);
  }
}
