/*
 * Exposes typed, non-null references to the views of R.layout.stting_fragment: a
 * YLCircleImageView, three LinearLayouts and a TextView. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding a tree that is already inflated
 * goes through ViewDataBinding.bind. The overloads without a component fetch the default one,
 * discard it and pass null. The constructor forwards the field count and stores each view.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class SttingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final YLCircleImageView ivCover;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLitMoney;

  @NonNull
  public final LinearLayout persionLayout;

  @NonNull
  public final TextView tvName;

  /**
   * llAddress, llLitMoney and persionLayout are all LinearLayouts, so only argument order decides
   * which view each field gets.
   */
  public SttingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLCircleImageView ivCover, LinearLayout llAddress, LinearLayout llLitMoney,
      LinearLayout persionLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llAddress = llAddress;
    this.llLitMoney = llLitMoney;
    this.persionLayout = persionLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static SttingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is not kept; null is forwarded together with the caller's root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SttingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SttingFragmentBinding>inflateInternal(inflater, R.layout.stting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SttingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This lands in the component overload, which inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SttingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SttingFragmentBinding>inflateInternal(inflater, R.layout.stting_fragment, null, false, component);
  }

  public static SttingFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SttingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for view, and the result
    // is cast to this type.
    return (SttingFragmentBinding)bind(component, view, R.layout.stting_fragment);
  }
}
