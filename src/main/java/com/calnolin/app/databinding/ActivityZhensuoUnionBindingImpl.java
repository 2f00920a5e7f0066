/*
 * Concrete binding for activity_zhensuo_union. A static table gives each view id a slot,
 * mapBindings fills a 12-slot array from the inflated tree, and the private constructor passes
 * slots 1 to 11 to the parent's fields and keeps slot 0 as the LinearLayout root. No variables or
 * observable fields exist, so the dirty flag is the only state. The constructor sets it through
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings only clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityZhensuoUnionBindingImpl extends ActivityZhensuoUnionBinding {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the layout root; each view found with one of these
        // ids lands in its listed slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivClearSearch, 4);
        sViewsWithIds.put(R.id.llArea, 5);
        sViewsWithIds.put(R.id.tvArea1, 6);
        sViewsWithIds.put(R.id.tvArea2, 7);
        sViewsWithIds.put(R.id.tvArea3, 8);
        sViewsWithIds.put(R.id.Srf, 9);
        sViewsWithIds.put(R.id.recyc, 10);
        sViewsWithIds.put(R.id.ImgEmpty, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhensuoUnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: eleven views with ids in slots 1 to 11, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityZhensuoUnionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table; for example, ImgEmpty comes from slot 11 because
        // R.id.ImgEmpty was put at 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps flag writes from invalidateAll on another thread from interleaving with
        // this reset.
        synchronized(this) {
            // No view is written; resetting the flag is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all 64 bits; this call from the constructor narrows
                // the flag to bit 0, and any non-zero value means a rebind is pending.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, because the constructor passes 0 observable fields.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
