/*
 * Concrete binding for item_kepu that finds its views by id and keeps a single dirty flag, with no
 * variables or expressions to evaluate. The constructor maps the views into an array, hands them
 * to the parent class, re-tags the root and marks everything dirty. executeBindings does nothing
 * but clear that flag.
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

public class ItemKepuBindingImpl extends ItemKepuBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so name_txt, time_txt and
   * kepu_img take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll sets it to 1, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.name_txt, 1);
    sViewsWithIds.put(R.id.time_txt, 2);
    sViewsWithIds.put(R.id.kepu_img, 3);
  }
  
  public ItemKepuBindingImpl(DataBindingComponent bindingComponent, View view) {
    // 4 sizes the array: the root plus the three ids registered above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private ItemKepuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order is not argument order. kepuImg comes from bindings[3], llItem (the root) from
    // bindings[0], nameTxt from 1 and timeTxt from 2.
    super(bindingComponent, view, 0, (YLCircleImageView)bindings[3], (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
    // The root's layout tag has been read by mapBindings, so it is cleared before setRootTag
    // stores this binding on the view.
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
    // With localFieldCount 0 there are no observed fields, so no change ever triggers a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted and the value is dropped; this class stores no
    // variables.
    return true;
  }
}
