/*
 * Builds an ItemCouponGetBinding from an inflated view tree. mapBindings collects the root and ten
 * views found by ID into an 11-slot array, and the private constructor casts each slot into the
 * superclass fields. The binding is then tagged on the root and marked for rebinding. Rebinding
 * has no expressions to run, so the remaining methods only set, test and clear mDirtyFlags under
 * the instance lock.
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

import com.calnolin.app.R;

public class ItemCouponGetBindingImpl extends ItemCouponGetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each ID. tvGet is registered at 8, so bindings[8] becomes the tvGet field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoney, 1);
        sViewsWithIds.put(R.id.tvLimitText, 2);
        sViewsWithIds.put(R.id.tvLimitPrice, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.llUse, 6);
        sViewsWithIds.put(R.id.ivShow, 7);
        sViewsWithIds.put(R.id.tvGet, 8);
        sViewsWithIds.put(R.id.viewUnderline, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
    }

    public ItemCouponGetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 and IDs 1 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCouponGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. A view whose type differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.llItem.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings runs.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
