/*
 * Concrete binding for item_news_list. It locates the image, title and time views by id, keeps the
 * root LinearLayout in slot 0 and tracks a single dirty flag. The constructor passes the views up,
 * replaces the root tag with this binding and invalidates. executeBindings only clears the flag,
 * because no expressions are bound.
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

public class ItemNewsListBindingImpl extends ItemNewsListBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * iv is slot 1, tvTitle 2 and tvTime 3; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Nonzero means work is pending. It is 1 after the constructor's invalidateAll and 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
  }
  
  public ItemNewsListBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Size 4 covers the root and three ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ItemNewsListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // iv comes from [1], llItem from [0], tvTime from [3] and tvTitle from [2], matching the
    // parent's parameter order.
    super(bindingComponent, view, 0, (YLCircleImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[2]);
    // Removes the layout tag mapBindings relied on, then records this binding on the root view.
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
    // Nothing is observed, so changes never mark this dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and discards the value.
    return true;
  }
}
