/*
 * Produces the address-list binding. ViewDataBinding.mapBindings fills a six-slot array from the
 * inflated tree, placing views by the sViewsWithIds table. The private constructor casts the slots
 * into the parent's fields and keeps slot 0 as the root. No data is bound, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just resets it.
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

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id to slot table; for example R.id.tvAdd goes to slot 5, read as bindings[5] and cast to
   * TextView for tvAdd.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null since the layout includes no other layouts.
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

  public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at 0, ids at 1 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so Srf from slot 3 is passed first.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[3]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the leftover tag on the root so setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Dirties the binding and requests its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is used, meaning a rebind is owed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending whenever a flag bit is set; checked under the lock the writers hold.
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
    // No expressions to run, so executing simply clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
