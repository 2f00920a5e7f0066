/*
 * Concrete binding for activity_main that finds its 29 views once, by walking the inflated tree,
 * and passes them to the ActivityMainBinding constructor. The static table maps each view id to a
 * slot in the array that ViewDataBinding.mapBindings fills, with the root in slot 0. The layout
 * has no variables or observed fields, so the dirty flag is the only state. invalidateAll sets it
 * and requests a rebind, and executeBindings later clears it without touching any view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll first
   * runs; all reads and writes happen under the instance lock.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, which has no entry here, so the 28 ids fill slots 1 to 28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_content, 1);
    sViewsWithIds.put(R.id.fly_foot_bar_container, 2);
    sViewsWithIds.put(R.id.lly_circle_anim, 3);
    sViewsWithIds.put(R.id.ivCircleBg1, 4);
    sViewsWithIds.put(R.id.ivCircleBg2, 5);
    sViewsWithIds.put(R.id.ivCircleBg3, 6);
    sViewsWithIds.put(R.id.ivCircleBg4, 7);
    sViewsWithIds.put(R.id.ivCircleBg5, 8);
    sViewsWithIds.put(R.id.lly_home_bar_message, 9);
    sViewsWithIds.put(R.id.rl_1, 10);
    sViewsWithIds.put(R.id.iv_home_bar_message, 11);
    sViewsWithIds.put(R.id.tv_txt1, 12);
    sViewsWithIds.put(R.id.lly_home_bar_recommend, 13);
    sViewsWithIds.put(R.id.rl_2, 14);
    sViewsWithIds.put(R.id.iv_home_bar_recommend, 15);
    sViewsWithIds.put(R.id.tv_txt2, 16);
    sViewsWithIds.put(R.id.lly_home_bar_application, 17);
    sViewsWithIds.put(R.id.rl_3, 18);
    sViewsWithIds.put(R.id.iv_home_bar_application, 19);
    sViewsWithIds.put(R.id.tv_txt3, 20);
    sViewsWithIds.put(R.id.lly_home_bar_shang, 21);
    sViewsWithIds.put(R.id.rl_4, 22);
    sViewsWithIds.put(R.id.iv_home_bar_shang, 23);
    sViewsWithIds.put(R.id.tv_txt4, 24);
    sViewsWithIds.put(R.id.lly_home_bar_mine, 25);
    sViewsWithIds.put(R.id.rl_5, 26);
    sViewsWithIds.put(R.id.iv_home_bar_mine, 27);
    sViewsWithIds.put(R.id.tv_txt5, 28);
  }

  public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the array size: 28 views with ids plus the root at slot 0. Any new entry in
    // sViewsWithIds must raise this count, or its slot falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot recorded for that view's id. For example, R.id.rl_1 is slot 10 and
    // becomes rl1. A slot change in the table must be mirrored here.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[28]
        );
    // Clears the layout tag on the root view once mapping is done; setRootTag then stores this
    // binding on the root so DataBindingUtil can find it from the view.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single dirty bit; requestRebind then schedules executeBindings instead of running
      // it at once.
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
