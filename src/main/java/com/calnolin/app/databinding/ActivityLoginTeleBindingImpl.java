/*
 * Concrete binding for activity_login_tele: construction maps the root into a 7-slot array through
 * sViewsWithIds, casts slots 1 to 6 into the parent's fields and keeps slot 0 as the root. With
 * nothing stored or observed, invalidateAll and executeBindings only raise and clear the single
 * dirty bit.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityLoginTeleBindingImpl extends ActivityLoginTeleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids use underscores while fields use camel case; slot numbers, not names, link them, so
    // R.id.et_account at slot 2 feeds etAccount.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.et_account, 2);
    sViewsWithIds.put(R.id.et_password, 3);
    sViewsWithIds.put(R.id.tvRegister, 4);
    sViewsWithIds.put(R.id.tvForget, 5);
    sViewsWithIds.put(R.id.tv_login, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Initial -1 means every bit is set, so work is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginTeleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: six mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityLoginTeleBindingImpl.sIncludes, ActivityLoginTeleBindingImpl.sViewsWithIds));
  }
  private ActivityLoginTeleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order; for example bindings[6] is tv_login and goes to
    // tvLogin.
    super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[3], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]
        );
    // Root LinearLayout from slot 0; its tag is cleared before setRootTag stores this binding on
    // it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; the lock matches the one in hasPendingBindings and
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the -1 start value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
