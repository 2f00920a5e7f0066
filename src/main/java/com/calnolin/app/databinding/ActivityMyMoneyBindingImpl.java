/*
 * Maps the activity_my_money view tree into the parent's five fields plus a RelativeLayout root. A
 * static table registers the ids at fixed slots 1 to 5. ViewDataBinding.mapBindings fills a
 * six-slot array from that table, and the private constructor casts each slot to its field. With
 * no variables or observed fields, the dirty flag only moves between pending and clean:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public class ActivityMyMoneyBindingImpl extends ActivityMyMoneyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; it is read and written only inside blocks synchronized on
     * this object.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the layout, so only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock lets a check from another thread see the latest write.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's all-bits value with 1 before the rebind is scheduled.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // These slot numbers must agree with the casts in the private constructor; for example,
        // tvPrice is registered at 3 and read from views[3].
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvWithdraw, 4);
        sViewsWithIds.put(R.id.recyc, 5);
    }

    public ActivityMyMoneyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size 6 is the root slot 0 plus the five registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyMoneyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent constructor's order: ivBack comes from slot 1, recyc from 5,
        // tvPrice from 3, tvTitle from 2 and tvWithdraw from 4.
        super(bindingComponent, view, 0, (ImageView) views[1], (RecyclerView) views[5], (TextView) views[3], (TextView) views[2], (TextView) views[4]);
        this.mDirtyFlags = -1;
        // Slot 0 is the layout root and must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (RelativeLayout) views[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Every id is accepted and ignored, since the layout declares nothing to bind.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }
}
