/*
 * Wraps the fragment_test_all layout, whose only view with an id is the RecyclerView recyc. The
 * short factories forward a null component to the deprecated ones, which call inflateInternal or
 * the base bind with R.layout.fragment_test_all and cast the result. Which concrete class comes
 * back depends on the binding registered for that layout id.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class FragmentTestAllBinding extends ViewDataBinding {
  public final RecyclerView recyc;

  /**
   * The single view is stored once, before any factory returns, so recyc is never reassigned.
   */
  public FragmentTestAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
  }

  public static FragmentTestAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Leaves the new root unattached, with no parent layout parameters applied.
   */
  public static FragmentTestAllBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards to bind(view, null), which passes the view and layout id to the base bind.
   */
  public static FragmentTestAllBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTestAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentTestAllBinding)inflateInternal(inflater, R.layout.fragment_test_all, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTestAllBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentTestAllBinding)inflateInternal(inflater, R.layout.fragment_test_all, null, false, component);
  }

  @Deprecated
  public static FragmentTestAllBinding bind(View view, Object component) {
    return (FragmentTestAllBinding)bind(component, view, R.layout.fragment_test_all);
  }
}
