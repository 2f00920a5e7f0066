/*
 * Concrete binding for item_money_detail. It maps the root LinearLayout and four text views into
 * an array by id, passes them to the parent class and tracks pending work with one dirty flag. The
 * constructor re-tags the root and invalidates. executeBindings clears the flag without touching
 * any view, since nothing is bound to data.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ItemMoneyDetailBindingImpl extends ItemMoneyDetailBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * tvConten 1, tvTime 2, tvPrice 3, tvYue 4; the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Pending-rebind flag. It is nonzero from construction until executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.tvConten, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
    sViewsWithIds.put(R.id.tvYue, 4);
  }
  
  public ItemMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Array of 5: the root plus four ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ItemMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each slot is matched to its parameter: llItem [0], tvConten [1], tvPrice [3], tvTime [2],
    // tvYue [4].
    super(bindingComponent, view, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
    // The layout tag is dropped once mapBindings has found the root, and setRootTag then stores
    // this binding on the view.
    this.llItem.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always declines to request a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for every variable id and keeps nothing.
    return true;
  }
}
