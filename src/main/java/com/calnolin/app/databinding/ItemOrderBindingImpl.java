/*
 * Locates the item_order views once, passes them to the parent binding, and afterward tracks only
 * whether a binding pass is pending, since no expressions write to the views. The constructor maps
 * the tree into an 11-slot array, clears a tag, registers the binding on the root and marks it
 * dirty. executeBindings then only clears that mark, under the same lock invalidateAll takes.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for item_order with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10 in this order. Slot 0 holds the root, which is why
        // mapBindings below asks for 11.
        sViewsWithIds.put(R.id.recycProduct, 1);
        sViewsWithIds.put(R.id.tvAllPrice, 2);
        sViewsWithIds.put(R.id.tvApplyAfterSafe, 3);
        sViewsWithIds.put(R.id.tvCancelOrder, 4);
        sViewsWithIds.put(R.id.tvEnsureGoods, 5);
        sViewsWithIds.put(R.id.tvOrderNum, 6);
        sViewsWithIds.put(R.id.tvPayNow, 7);
        sViewsWithIds.put(R.id.tvRemainShip, 8);
        sViewsWithIds.put(R.id.tvTrackShip, 9);
        sViewsWithIds.put(R.id.tvType, 10);
    }

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed second, right after the RecyclerView from slot 1. The
        // argument order follows the parent constructor, not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on rlItem before the binding registers itself on the root.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones start value, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // Every variable id is accepted and its value dropped, as the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; the pass only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
