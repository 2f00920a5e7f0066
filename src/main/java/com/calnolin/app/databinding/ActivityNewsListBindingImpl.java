/*
 * Binds the activity_news_list view tree to the parent's four fields and keeps the root
 * LinearLayout. A static table registers each id at a fixed slot; ViewDataBinding.mapBindings
 * fills a five-slot array from it, and the private constructor reads the views back by the same
 * slot numbers. With no variables or observed fields, the dirty flag only toggles: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits; any nonzero value means work is outstanding. It is accessed only while
     * holding this object's monitor.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so only the flag is cleared.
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
            // Set before requestRebind so the scheduled pass finds the binding pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Slot numbers here must match the constructor's reads. The resource id list_rv maps to
        // slot 4, which fills the parent's listRv.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.Srf, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
    }

    public ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size 5 is the root slot plus the four registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Casts follow the registrations: Srf comes from slot 3, ivBack from 1, listRv from 4 and
        // tvTitle from 2.
        super(bindingComponent, view, 0, (SmartRefreshLayout) views[3], (ImageView) views[1], (RecyclerView) views[4], (TextView) views[2]);
        // Setting -1 turns on all bits, so the binding is pending from creation.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) views[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything, since the layout has no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so nothing here asks for a rebind.
        return false;
    }
}
