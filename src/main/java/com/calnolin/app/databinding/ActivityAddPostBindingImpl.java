/*
 * Supplies the concrete views for the add-post binding. ViewDataBinding.mapBindings walks the
 * inflated hierarchy and puts each view into an array slot chosen by sViewsWithIds. The private
 * constructor then casts each slot to its field type and passes it up, so slot numbers and cast
 * types must stay in step with the table. No variables or observed fields exist, so the dirty-flag
 * methods only track whether a rebind is pending.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ActivityAddPostBindingImpl extends ActivityAddPostBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to array slot; slot 0 belongs to the root, so the ids use 1 through 11. For
   * example R.id.btnPublish maps to 11, which the constructor reads as bindings[11] and casts to
   * Button.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout pulls in no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitleBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.llCircleSelector, 4);
    sViewsWithIds.put(R.id.tvFrom, 5);
    sViewsWithIds.put(R.id.tvSelectedCircle, 6);
    sViewsWithIds.put(R.id.ivSelectType, 7);
    sViewsWithIds.put(R.id.etContent, 8);
    sViewsWithIds.put(R.id.tvCharCount, 9);
    sViewsWithIds.put(R.id.rvImages, 10);
    sViewsWithIds.put(R.id.btnPublish, 11);
  }
  /**
   * Root LinearLayout taken from slot 0; it has no public field.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root at 0 plus eleven ids at 1 through 11; a smaller count would
    // make bindings[11] fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (EditText) bindings[8]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag left on the root view, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no expression depends on any input; 1 means a rebind is
        // owed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings write under.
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
    // There is nothing to write into the views, so a rebind only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
