/*
 * Collects the views of one inflated layout into the fields of ItemCouponBinding. The public
 * constructor gathers the root and ten ID'd views into an array through
 * ViewDataBinding.mapBindings. The private one casts each array slot into the superclass, then
 * tags the root and calls invalidateAll to schedule a rebind. No variables or observable fields
 * are bound, so mDirtyFlags only records whether a rebind is pending, and executeBindings just
 * clears it.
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

public class ItemCouponBindingImpl extends ItemCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the IDs
     * take slots 1 to 10.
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
        sViewsWithIds.put(R.id.tvToUse, 8);
        sViewsWithIds.put(R.id.viewUnderline, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
    }

    public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 11 is the root slot plus the ten ID slots registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are tracked. Each argument reads the slot its ID
        // was given above: tvMoney was put at 1, and bindings[1] is passed seventh as a TextView.
        // The argument order must follow the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // llItem is the root, bindings[0]. Its tag is cleared once mapBindings has finished
        // reading it.
        this.llItem.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind before it is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Bit 1 is the only one this binding
                // sets.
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
