/*
 * Concrete binding for item_live_replay that locates four child views by id, keeps the root
 * ConstraintLayout privately, and tracks a single dirty flag. The constructor maps the views,
 * passes the children up, clears the root tag, stores itself on the view and invalidates. Because
 * there are no expressions, executeBindings only resets the flag, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ItemLiveReplayBindingImpl extends ItemLiveReplayBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Id-to-slot table: ivThumbnail 1, tvTitle 2, tvDuration 3, btnReplay 4, with slot 0 left for
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Pending-rebind marker. It starts nonzero, is set to 1 by invalidateAll and is cleared to 0 by
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Root view held here because the parent class exposes no field for it.
   */
  private final ConstraintLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.ivThumbnail, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDuration, 3);
    sViewsWithIds.put(R.id.btnReplay, 4);
  }
  
  public ItemLiveReplayBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Array size 5 is the root plus four mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ItemLiveReplayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments pick slots out of order to match the parent signature: btnReplay is [4],
    // ivThumbnail [1], tvDuration [3] and tvTitle [2].
    super(bindingComponent, view, 0, (TextView)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // The root's layout tag is no longer needed after mapping, so it is removed before setRootTag
    // records this binding on the view.
    this.mboundView0.setTag(null);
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
    // No observable fields exist, so field changes are ignored and never mark the binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
