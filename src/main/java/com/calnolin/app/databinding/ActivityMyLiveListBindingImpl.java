/*
 * Concrete binding for activity_my_live_list that finds the ten views that carry ids, plus the
 * root LinearLayout, and hands them to the abstract parent. A static table assigns each view id a
 * slot in the array that ViewDataBinding.mapBindings builds. The private constructor reads slots 1
 * to 10 back by those same numbers and takes slot 0 as the root. The layout has no variables or
 * observed fields, so the dirty flag only moves between pending and clean: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public class ActivityMyLiveListBindingImpl extends ActivityMyLiveListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending rebinds; any nonzero value makes hasPendingBindings report true. It is
     * read and written only while holding this object's monitor.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the layout, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind is called, so a rebind pass that
            // runs right after sees it. With 1 set, hasPendingBindings stays true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Each second value is an index into the mapped views array. It must match the index the
        // private constructor reads for that view; for example, ivBack is registered at 1 and read
        // from views[1].
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.tvMyReserve, 4);
        sViewsWithIds.put(R.id.llTopLive, 5);
        sViewsWithIds.put(R.id.ivLiveBanner, 6);
        sViewsWithIds.put(R.id.tvLiveName, 7);
        sViewsWithIds.put(R.id.tvLiveInfo, 8);
        sViewsWithIds.put(R.id.tvBtn, 9);
        sViewsWithIds.put(R.id.recycLive, 10);
    }

    public ActivityMyLiveListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size 11 covers slot 0 for the root plus the ten ids registered in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyLiveListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Indices follow sViewsWithIds: etSearch was registered at 3, so views[3] is cast to
        // EditText. The 0 tells the parent that no local fields are observed.
        super(bindingComponent, view, 0, (EditText) views[3], (ImageView) views[1], (YLCircleImageView) views[6], (LinearLayout) views[5], (RecyclerView) views[10], (TextView) views[9], (TextView) views[8], (TextView) views[7], (TextView) views[4], (TextView) views[2]);
        // Setting -1 turns on all bits, so the binding counts as pending from the start until
        // executeBindings runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) views[0];
        // Clears the root view's plain tag once mapping is done; setRootTag then records this
        // binding on the passed view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted while storing nothing, since the layout declares
        // no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a change notice never triggers a rebind.
        return false;
    }
}
