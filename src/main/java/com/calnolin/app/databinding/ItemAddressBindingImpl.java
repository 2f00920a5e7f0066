/*
 * Finds the six identified views of the address item and its root LinearLayout in one scan, then
 * passes them to ItemAddressBinding. Slot numbers come from the static id table, with the root
 * always in slot 0. The layout has no variables or observed fields, so a rebind does nothing
 * beyond clearing the dirty flag that invalidateAll sets.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.R;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 6 in this order; for example tvAddress is slot 1 and llDelete is
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddress, 1);
        sViewsWithIds.put(R.id.tvNameTele, 2);
        sViewsWithIds.put(R.id.llChoose, 3);
        sViewsWithIds.put(R.id.ivChoose, 4);
        sViewsWithIds.put(R.id.llEdit, 5);
        sViewsWithIds.put(R.id.llDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order ivChoose, llChoose, llDelete, llEdit, tvAddress,
        // tvNameTele, so slot 4 is passed first and slot 2 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's lookup tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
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
            // No variables exist: every id is accepted and the value is dropped.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset to 0 so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
