/*
 * Creates the address-choose binding from a six-slot array that ViewDataBinding.mapBindings fills
 * by walking the inflated tree. sViewsWithIds decides each view's slot, and the private
 * constructor casts the slots to the parent's field types. Slot 0 is the root LinearLayout. Since
 * the layout binds no data, the dirty flag only says whether a rebind is pending.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAddressChooseBindingImpl extends ActivityAddressChooseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id to slot table; R.id.list_rv goes to slot 4, which the constructor casts to RecyclerView for
   * the listRv field, so the id and field names differ.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no layouts are included.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.Srf, 3);
    sViewsWithIds.put(R.id.list_rv, 4);
    sViewsWithIds.put(R.id.tvAdd, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddressChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 plus five ids at 1 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAddressChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots in the parent's parameter order, Srf first from slot 3.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[3]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's leftover tag before this binding is stored on the root by setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is all the state a rebind needs here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any flag bit is set; read under the writers' lock.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so executing only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
