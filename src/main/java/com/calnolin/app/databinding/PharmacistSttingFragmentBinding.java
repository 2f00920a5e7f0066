/*
 * Exposes typed, non-null references to the views of R.layout.pharmacist_stting_fragment: a
 * ShapeableImageView, two LinearLayouts and a TextView. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind for an already inflated tree. Each short form fetches the default
 * component, drops it and delegates with a null component. The constructor only stores what it is
 * handed.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolin.app.R;

public abstract class PharmacistSttingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llLitMoney;

  @NonNull
  public final LinearLayout persionLayout;

  @NonNull
  public final TextView tvName;

  /**
   * llLitMoney and persionLayout share the type LinearLayout, so their argument order is the only
   * thing that keeps them apart.
   */
  public PharmacistSttingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, LinearLayout llLitMoney,
      LinearLayout persionLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llLitMoney = llLitMoney;
    this.persionLayout = persionLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static PharmacistSttingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched component is unused; null goes to the four-argument overload along with the
    // caller's root and attachToRoot.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PharmacistSttingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PharmacistSttingFragmentBinding>inflateInternal(inflater, R.layout.pharmacist_stting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacistSttingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null resolves to the overload that takes a component, which inflates with no parent and does
    // not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PharmacistSttingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PharmacistSttingFragmentBinding>inflateInternal(inflater, R.layout.pharmacist_stting_fragment, null, false, component);
  }

  public static PharmacistSttingFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PharmacistSttingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for view, and the result
    // is cast to this type.
    return (PharmacistSttingFragmentBinding)bind(component, view, R.layout.pharmacist_stting_fragment);
  }
}
