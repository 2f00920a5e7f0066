/*
 * Concrete binding for consultation_fragment. The static table puts eight view ids at slots 1 to
 * 8, mapBindings fills a 9-slot array from the tree, and the constructor passes the slots to the
 * parent's fields and keeps slot 0 as the LinearLayout root. A single dirty flag is the only
 * state: set by invalidateAll, checked by hasPendingBindings, and cleared by executeBindings,
 * which binds nothing.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ConsultationFragmentBindingImpl extends ConsultationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts below; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.tv3, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.rvData1, 6);
        sViewsWithIds.put(R.id.rvData2, 7);
        sViewsWithIds.put(R.id.rvData3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConsultationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsultationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tabLayout is read from slot 4 and rvData1 from slot 6, matching the puts
        // above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Throws ClassCastException if the root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of it can find it.
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps the reset from interleaving with invalidateAll on another thread.
        synchronized(this) {
            // Nothing is bound to views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value becomes 1 here; any non-zero value counts as pending.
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
        // Stores nothing; true is the result for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, matching the 0 observable fields passed to the parent.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
