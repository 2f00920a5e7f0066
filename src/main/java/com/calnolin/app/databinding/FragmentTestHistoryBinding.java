/*
 * Wraps the fragment_test_history layout and its one RecyclerView, recyc. Factories without a
 * component hand null to the overloads that take one. Those call inflateInternal with the parent
 * and attach flag given, or the base bind with R.layout.fragment_test_history, then cast the
 * result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class FragmentTestHistoryBinding extends ViewDataBinding {
  public final RecyclerView recyc;

  /**
   * Passes _localFieldCount straight to the base class; the concrete subclass supplies 0.
   */
  public FragmentTestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
  }

  /**
   * With attachToRoot true, the returned binding's root has already been added to root.
   */
  public static FragmentTestHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentTestHistoryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentTestHistoryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTestHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentTestHistoryBinding)inflateInternal(inflater, R.layout.fragment_test_history, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTestHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent means any layout parameters stay as the XML gives them.
    return (FragmentTestHistoryBinding)inflateInternal(inflater, R.layout.fragment_test_history, null, false, component);
  }

  @Deprecated
  public static FragmentTestHistoryBinding bind(View view, Object component) {
    return (FragmentTestHistoryBinding)bind(component, view, R.layout.fragment_test_history);
  }
}
