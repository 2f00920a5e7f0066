/*
 * Holds typed references to the eight views of the consultation_fragment layout: three
 * RecyclerViews, a TabLayout and four TextViews. Static factories inflate the layout or wrap an
 * existing view. The ones without a component argument pass null to the deprecated overloads,
 * which call inflateInternal or ViewDataBinding's static bind with R.layout.consultation_fragment,
 * and the binding built there fills these fields through the constructor.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calnolin.app.R;

public abstract class ConsultationFragmentBinding extends ViewDataBinding {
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
   * The subclass supplies the views in this exact parameter order, so reordering here must be
   * matched there.
   */
  public ConsultationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData1, RecyclerView rvData2, RecyclerView rvData3, TabLayout tabLayout,
      TextView tv1, TextView tv2, TextView tv3, TextView tvTips) {
    // The subclass passes 0, so no observable fields are tracked.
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

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not applied until the caller
   * attaches the view.
   */
  @NonNull
  public static ConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from consultation_fragment.
   */
  @NonNull
  public static ConsultationFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the consultation_fragment id.
    return ViewDataBinding.<ConsultationFragmentBinding>inflateInternal(inflater, R.layout.consultation_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsultationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsultationFragmentBinding>inflateInternal(inflater, R.layout.consultation_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConsultationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the static bind returns for this layout id.
    return (ConsultationFragmentBinding)bind(component, view, R.layout.consultation_fragment);
  }
}
