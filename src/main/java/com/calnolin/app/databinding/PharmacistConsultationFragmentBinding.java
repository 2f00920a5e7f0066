/*
 * Exposes typed, non-null references to the views of R.layout.pharmacist_consultation_fragment:
 * three RecyclerViews, a TabLayout and four TextViews. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing tree goes through
 * ViewDataBinding.bind. The overloads without a component fetch the default component, discard it
 * and delegate with null. The constructor only passes the field count up and stores each view, so
 * field contents depend entirely on the argument order its caller uses.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calnolin.app.R;

public abstract class PharmacistConsultationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final RecyclerView rvData2;

  @NonNull
  public final RecyclerView rvData3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments are stored by position: swapping two RecyclerView arguments would silently swap
   * rvData1 and rvData2, since both have the same type.
   */
  public PharmacistConsultationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData1, RecyclerView rvData2, RecyclerView rvData3,
      TabLayout tabLayout, TextView tv1, TextView tv2, TextView tv3, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData1 = rvData1;
    this.rvData2 = rvData2;
    this.rvData3 = rvData3;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PharmacistConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged; only the component is replaced by null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PharmacistConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PharmacistConsultationFragmentBinding>inflateInternal(inflater, R.layout.pharmacist_consultation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacistConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the two-argument overload that takes a component, which inflates with no
    // parent and with attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PharmacistConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PharmacistConsultationFragmentBinding>inflateInternal(inflater, R.layout.pharmacist_consultation_fragment, null, false, component);
  }

  public static PharmacistConsultationFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PharmacistConsultationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for view, and the result
    // is cast to this type.
    return (PharmacistConsultationFragmentBinding)bind(component, view, R.layout.pharmacist_consultation_fragment);
  }
}
