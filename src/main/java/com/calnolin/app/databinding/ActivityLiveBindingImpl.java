/*
 * Concrete binding for activity_live that finds each view with an id once, during construction,
 * and passes them to the parent constructor. mapBindings walks the root and fills a 14-slot array
 * by way of sViewsWithIds, with the root in slot 0, and the private constructor casts each slot
 * into its field. No variables are stored and no fields are observed, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears mDirtyFlags.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolin.app.R;
import com.calnolin.app.video.SampleCoverVideo;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; for example R.id.ivBack is slot 12, so
    // bindings[12] becomes ivBack below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clDetailContent, 1);
    sViewsWithIds.put(R.id.llDetailTitle, 2);
    sViewsWithIds.put(R.id.zhiboTitle, 3);
    sViewsWithIds.put(R.id.timePersionTxt, 4);
    sViewsWithIds.put(R.id.tvReservationCount, 5);
    sViewsWithIds.put(R.id.llTab, 6);
    sViewsWithIds.put(R.id.tvTab1, 7);
    sViewsWithIds.put(R.id.tvTab2, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
    sViewsWithIds.put(R.id.videoPlayer, 10);
    sViewsWithIds.put(R.id.tvLiveStatus, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.recyclerViewRedBags, 13);
  }
  /**
   * Root RelativeLayout taken from slot 0; the cast throws if the layout's root is another class.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: the 13 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, ActivityLiveBindingImpl.sIncludes, ActivityLiveBindingImpl.sViewsWithIds));
  }
  private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order, so each index must match its
    // id in the static block or the wrong view is wired.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[12], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[13], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (SampleCoverVideo) bindings[10], (ViewPager2) bindings[9], (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's existing tag, after which setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, which only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; the lock pairs this write with the read in
        // hasPendingBindings and the reset in executeBindings.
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
    // Accepts any id, stores nothing and reports success either way.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind is just this reset, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
