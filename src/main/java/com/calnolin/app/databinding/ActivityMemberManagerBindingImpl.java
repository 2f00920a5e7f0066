/*
 * Concrete binding for activity_member_manager that finds its views once through
 * ViewDataBinding.mapBindings and stores them via the superclass constructor. The root
 * LinearLayout sits in slot 0 and the four views with ids sit in slots 1 to 4, giving the array
 * size of 5. With no variables or observed fields, the only state is the dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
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

public class ActivityMemberManagerBindingImpl extends ActivityMemberManagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root of the layout, taken from slot 0 and kept here because the superclass has no field for
   * it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins with all bits set, so pending work is reported until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivAddMemberImage, 3);
    sViewsWithIds.put(R.id.rvMemberList, 4);
  }

  public ActivityMemberManagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMemberManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map back to ids through the static table: slot 3 is R.id.ivAddMemberImage, which is
    // passed first as ivAddMemberImage.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on the root view.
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
