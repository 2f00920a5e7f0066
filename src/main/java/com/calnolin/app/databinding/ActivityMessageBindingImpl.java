/*
 * Concrete binding for activity_message that maps its views once through
 * ViewDataBinding.mapBindings and passes them to the superclass. The root LinearLayout takes slot
 * 0 and the four views with ids take slots 1 to 4, hence the array size of 5. No variables or
 * observed fields exist, so the only state is the dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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

public class ActivityMessageBindingImpl extends ActivityMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root LinearLayout from slot 0, held here because the superclass has no field for it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.Srf, 3);
    sViewsWithIds.put(R.id.list_rv, 4);
  }

  public ActivityMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Srf is slot 3 although it is the first argument; each cast follows the id table, not
    // argument order.
    super(bindingComponent, root, 0, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
