/*
 * Concrete activity_logistics binding that builds a 7-slot array from the root through
 * sViewsWithIds, with the root in slot 0, and casts the other six slots into the parent's fields.
 * Since nothing is stored or observed, the dirty-flag cycle only sets and clears one bit.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot table; R.id.tvCopy is slot 6, so bindings[6] becomes tvCopy below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.llCompanyIntro, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvNum, 5);
    sViewsWithIds.put(R.id.tvCopy, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, marking the binding pending before the first rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: six mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityLogisticsBindingImpl.sIncludes, ActivityLogisticsBindingImpl.sViewsWithIds));
  }
  private ActivityLogisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must stay in step with the table; slot 3 is llCompanyIntro, passed second.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]
        );
    // Root LinearLayout from slot 0; its tag is cleared and then replaced by this binding through
    // setRootTag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, so any non-zero value counts as pending.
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
    // Reports success for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so the rebind only resets the flags and leaves hasPendingBindings
      // false.
      mDirtyFlags = 0;
    }
  }
}
