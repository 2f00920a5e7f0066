/*
 * Builds the address-add binding by letting ViewDataBinding.mapBindings fill an 11-slot array from
 * the inflated tree, with sViewsWithIds choosing each view's slot. The private constructor casts
 * slots 1 to 10 to the widget types the parent constructor expects and keeps slot 0 as the root.
 * The dirty flag only records that a rebind is due, and executeBindings clears it, because the
 * layout binds no expressions.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot table; for example R.id.tvSave goes to slot 10, read back as bindings[10] and
   * cast to TextView for tvSave.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null since the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.etName, 3);
    sViewsWithIds.put(R.id.etTele, 4);
    sViewsWithIds.put(R.id.llArea, 5);
    sViewsWithIds.put(R.id.etArea, 6);
    sViewsWithIds.put(R.id.etDetail, 7);
    sViewsWithIds.put(R.id.llDefult, 8);
    sViewsWithIds.put(R.id.ivChoose, 9);
    sViewsWithIds.put(R.id.tvSave, 10);
  }
  /**
   * Root LinearLayout from slot 0, kept only here.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers the root at slot 0 and the ten ids at slots 1 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not slot order: etArea comes from slot 6
    // but is passed first.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's leftover tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag, since no expression needs separate tracking.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending whenever any flag bit is set; the lock matches the one the writers use.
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
    // No expressions to evaluate, so running the bindings just marks them done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
