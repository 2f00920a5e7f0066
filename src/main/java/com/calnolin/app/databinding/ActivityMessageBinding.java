/*
 * Holds typed references to four views of R.layout.activity_message: a SmartRefreshLayout, an
 * ImageView, a RecyclerView and a TextView. The factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass; its constructor supplies the views that are stored here
 * once. Overloads without a component discard the default component and pass null.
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

public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalised name of its view id, R.id.Srf.
   */
  public final SmartRefreshLayout Srf;

  public final ImageView ivBack;

  public final RecyclerView listRv;

  public final TextView tvTitle;

  /**
   * Stores each view as given; the subclass chooses each one from its slot in the mapped array.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout Srf, ImageView ivBack, RecyclerView listRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.ivBack = ivBack;
    this.listRv = listRv;
    this.tvTitle = tvTitle;
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and unattached, so the caller must add the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMessageBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMessageBinding bind(View view, Object component) {
    return (ActivityMessageBinding)ViewDataBinding.bind(component, view, R.layout.activity_message);
  }
}
