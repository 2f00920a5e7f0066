/*
 * Holds typed references to the four views of the item_kepu layout and provides static factories
 * that build this binding either by inflating that layout or by wrapping a view already inflated
 * from it. The public bind and inflate overloads read the default component but pass null on.
 * Every path therefore ends in a deprecated overload that calls a ViewDataBinding helper with
 * R.layout.item_kepu.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemKepuBinding extends ViewDataBinding {
  
  public final YLCircleImageView kepuImg;
  
  public final LinearLayout llItem;
  
  public final TextView nameTxt;
  
  public final TextView timeTxt;
  
  /**
   * The views arrive already resolved, because a subclass picks them out of its mapped bindings
   * array. localFieldCount tells the base class how many observable fields to track.
   */
  public ItemKepuBinding(Object component, View view, int localFieldCount, YLCircleImageView kepuImg, LinearLayout llItem, TextView nameTxt, TextView timeTxt) {
    super(component, view, localFieldCount);
    this.kepuImg = kepuImg;
    this.llItem = llItem;
    this.nameTxt = nameTxt;
    this.timeTxt = timeTxt;
  }
  
  public static ItemKepuBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not forwarded; the two-argument overload receives null.
    return bind(view, (Object)null);
  }
  
  @Deprecated
  public static ItemKepuBinding bind(View view, Object component) {
    return (ItemKepuBinding)bind(component, view, R.layout.item_kepu);
  }
  
  public static ItemKepuBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object)null);
  }
  
  public static ItemKepuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, (Object)null);
  }
  
  @Deprecated
  public static ItemKepuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemKepuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kepu, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemKepuBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the root's layout_
    // parameters take effect only once a caller adds it to a parent.
    return (ItemKepuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kepu, (ViewGroup)null, false, component);
  }
}
