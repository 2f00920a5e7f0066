/*
 * Wraps the item_money_detail layout, exposing its container and four text views (tvConten,
 * tvPrice, tvTime, tvYue) as final fields. Factories either inflate the layout or attach a binding
 * to a view inflated from it. The component-free public overloads fetch the default component,
 * ignore it and pass null down. The deprecated overloads then call the ViewDataBinding helpers
 * with R.layout.item_money_detail.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ItemMoneyDetailBinding extends ViewDataBinding {
  
  public final LinearLayout llItem;
  
  public final TextView tvConten;
  
  public final TextView tvPrice;
  
  public final TextView tvTime;
  
  public final TextView tvYue;
  
  /**
   * Fields are set from views a subclass has already resolved. The argument order is alphabetical,
   * not the order the views appear in the layout.
   */
  public ItemMoneyDetailBinding(Object component, View view, int localFieldCount, LinearLayout llItem, TextView tvConten, TextView tvPrice, TextView tvTime, TextView tvYue) {
    super(component, view, localFieldCount);
    this.llItem = llItem;
    this.tvConten = tvConten;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvYue = tvYue;
  }
  
  public static ItemMoneyDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object)null);
  }
  
  @Deprecated
  public static ItemMoneyDetailBinding bind(View view, Object component) {
    // Expects a view inflated from item_money_detail, because that layout id is what drives the
    // lookup.
    return (ItemMoneyDetailBinding)bind(component, view, R.layout.item_money_detail);
  }
  
  public static ItemMoneyDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object)null);
  }
  
  public static ItemMoneyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards the parent and attach flag unchanged, adding only a null component.
    return inflate(inflater, root, attachToRoot, (Object)null);
  }
  
  @Deprecated
  public static ItemMoneyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemMoneyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_money_detail, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemMoneyDetailBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its layout_
    // parameters are not yet in effect.
    return (ItemMoneyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_money_detail, (ViewGroup)null, false, component);
  }
}
