/*
 * Concrete binding for item_message that maps five child views plus the root LinearLayout into an
 * array and hands them to the parent class. A single dirty flag is all the state it keeps. The
 * constructor clears the root tag, stores the binding on the view and invalidates; executeBindings
 * then just zeroes the flag, since there are no variables or expressions.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Slots: ivAvatar 1, tvNum 2, tvName 3, tvContent 4, tvTime 5; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Nonzero while a rebind is pending. The constructor sets it to 1 through invalidateAll, and
   * executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvNum, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
  }
  
  public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
    // 6 is the root plus the five registered ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot-to-argument trace: ivAvatar [1], llItem [0], tvContent [4], tvName [3], tvNum [2],
    // tvTime [5].
    super(bindingComponent, view, 0, (YLCircleImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5]);
    // Clears the layout tag on the root after mapping has used it, then attaches this binding to
    // the view.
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
    // localFieldCount is 0, so there is never a field change to react to.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id as set and ignores the value.
    return true;
  }
}
