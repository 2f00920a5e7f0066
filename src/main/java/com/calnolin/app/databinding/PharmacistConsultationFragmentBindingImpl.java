/*
 * Builds the pharmacist consultation binding from an inflated tree. mapBindings gathers the root
 * LinearLayout and eight views with ids into a nine-slot array, and the private constructor casts
 * each slot for the superclass and keeps the root privately. After the root tag is cleared and
 * this binding is stored on root, invalidateAll requests the first rebind. No variables or
 * observable fields exist, so executeBindings only clears the dirty flag that hasPendingBindings
 * reads.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class PharmacistConsultationFragmentBindingImpl extends PharmacistConsultationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; the tab and text views take slots 1 to 5
        // and the three lists take 6 to 8.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.rvData1, 6);
        sViewsWithIds.put(R.id.rvData2, 7);
        sViewsWithIds.put(R.id.rvData3, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PharmacistConsultationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PharmacistConsultationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the lists first, so slots 6, 7 and 8 come first here even though
        // the tab and text views have lower slots.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root LinearLayout has no public field, so it is held here only so its tag can be
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with every bit set; setting it to 1 keeps it nonzero, so
                // hasPendingBindings stays true until executeBindings clears it.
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
        // No local fields are registered, since the count passed up is 0, so no field change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
