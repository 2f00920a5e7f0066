/*
 * Gives typed access to eleven views of the item_order layout. These are a nested RecyclerView,
 * the item container, and text views for order number, type and total price plus the action labels
 * cancel, pay now, remind, track, confirm and after-sales. Static factories inflate item_order or
 * wrap a view already inflated from it. The public overloads fetch the default component but pass
 * null, so all creation goes through the deprecated overloads. Those overloads hand
 * R.layout.item_order to the ViewDataBinding helpers and cast the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
  
  /**
   * A nested list inside the order row; the binding only exposes it, and a caller must give it its
   * own adapter and layout manager.
   */
  public final RecyclerView recycProduct;
  
  public final LinearLayout rlItem;
  
  public final TextView tvAllPrice;
  
  public final TextView tvApplyAfterSafe;
  
  public final TextView tvCancelOrder;
  
  public final TextView tvEnsureGoods;
  
  public final TextView tvOrderNum;
  
  public final TextView tvPayNow;
  
  public final TextView tvRemainShip;
  
  public final TextView tvTrackShip;
  
  public final TextView tvType;
  
  /**
   * All eleven views must be resolved by a subclass before construction. The argument order is
   * alphabetical by field name, so a subclass has to line each parameter up with its own slot
   * index.
   */
  public ItemOrderBinding(Object component, View view, int localFieldCount, RecyclerView recycProduct, LinearLayout rlItem, TextView tvAllPrice, TextView tvApplyAfterSafe, TextView tvCancelOrder, TextView tvEnsureGoods, TextView tvOrderNum, TextView tvPayNow, TextView tvRemainShip, TextView tvTrackShip, TextView tvType) {
    super(component, view, localFieldCount);
    this.recycProduct = recycProduct;
    this.rlItem = rlItem;
    this.tvAllPrice = tvAllPrice;
    this.tvApplyAfterSafe = tvApplyAfterSafe;
    this.tvCancelOrder = tvCancelOrder;
    this.tvEnsureGoods = tvEnsureGoods;
    this.tvOrderNum = tvOrderNum;
    this.tvPayNow = tvPayNow;
    this.tvRemainShip = tvRemainShip;
    this.tvTrackShip = tvTrackShip;
    this.tvType = tvType;
  }
  
  public static ItemOrderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object)null);
  }
  
  @Deprecated
  public static ItemOrderBinding bind(View view, Object component) {
    // The view must come from item_order, since that layout id is what the lookup uses.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
  
  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object)null);
  }
  
  public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes the caller's parent and attach flag through unchanged, supplying only a null
    // component.
    return inflate(inflater, root, attachToRoot, (Object)null);
  }
  
  @Deprecated
  public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemOrderBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes wait until a caller adds it to a parent, such as a list.
    return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, (ViewGroup)null, false, component);
  }
}
