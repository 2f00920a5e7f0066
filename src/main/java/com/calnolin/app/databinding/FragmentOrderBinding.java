/*
 * Exposes the RecyclerView and the TextView of the fragment_order layout and supplies factories
 * that inflate the layout or bind a view from it. Calls without a component are forwarded with
 * null to the deprecated overloads, which pass R.layout.fragment_order to inflateInternal or to
 * the base bind and cast the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  public final RecyclerView recyc;

  public final TextView tvNoOrder;

  /**
   * Both views are stored once in public final fields, so callers reach them directly from the
   * binding.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc, TextView tvNoOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
    this.tvNoOrder = tvNoOrder;
  }

  public static FragmentOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so attachToRoot is effectively false and the caller must add the root
   * view itself.
   */
  public static FragmentOrderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentOrderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentOrderBinding)inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentOrderBinding)inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @Deprecated
  public static FragmentOrderBinding bind(View view, Object component) {
    // The component comes first here, matching the argument order of the base bind.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
