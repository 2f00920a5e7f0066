/*
 * Concrete binding for activity_my_appoint_list that maps its views once through
 * ViewDataBinding.mapBindings and passes them to the superclass. The root LinearLayout holds slot
 * 0 and the five views with ids hold slots 1 to 5, so the array size is 6. With no variables or
 * observed fields, the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityMyAppointListBindingImpl extends ActivityMyAppointListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins with all bits set, so the binding reports pending work until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recycAppoint, 4);
    sViewsWithIds.put(R.id.tvEmpty, 5);
  }

  public ActivityMyAppointListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMyAppointListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the id table: tvEmpty is slot 5 and tvTitle is slot 2, though tvEmpty is passed
    // first of the two.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Clearing the flag is the whole pass, because there is no variable value to write into any
    // view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
