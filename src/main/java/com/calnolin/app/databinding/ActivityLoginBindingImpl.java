/*
 * Concrete activity_login binding: mapBindings fills a 9-slot array from the root using
 * sViewsWithIds, and the private constructor casts slots 1 to 8 into the parent's fields and slot
 * 0 into the root field. No variables or observed fields exist, so the dirty-flag cycle only sets
 * and then clears mDirtyFlags.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot table; R.id.wx_txt is slot 2, which is why bindings[2] is passed as wxTxt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.wx_txt, 2);
    sViewsWithIds.put(R.id.tvMoreStyle, 3);
    sViewsWithIds.put(R.id.pwd_txt, 4);
    sViewsWithIds.put(R.id.llAgreement, 5);
    sViewsWithIds.put(R.id.ivAgreement, 6);
    sViewsWithIds.put(R.id.tvFuwu, 7);
    sViewsWithIds.put(R.id.tvZhengce, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at start, so the binding reads as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: eight mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityLoginBindingImpl.sIncludes, ActivityLoginBindingImpl.sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index here must agree with the table above; for example slot 6 is ivAgreement and slot
    // 1 is ivBack.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (LinearLayout) bindings[2]
        );
    // Root LinearLayout from slot 0; a different root class in the layout would fail this cast.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, which only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any non-zero value counts as pending.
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
    // Ignores both arguments and always reports the variable as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A rebind has nothing to evaluate; clearing the flags is its only effect.
      mDirtyFlags = 0;
    }
  }
}
