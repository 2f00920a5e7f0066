/*
 * Fills ItemCouponChooseBinding's view fields from an inflated tree. ViewDataBinding.mapBindings
 * gathers the root and thirteen ID'd views into a 14-slot array. Construction runs in a fixed
 * order: map the views, hand them to the superclass, clear the root's tag, attach this binding to
 * the root, then invalidateAll. There are no variables or observables, so the only state is
 * mDirtyFlags. It is set to 1 on invalidation and reset to 0 by executeBindings, both under the
 * instance lock.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ItemCouponChooseBindingImpl extends ItemCouponChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are array slots, running from rlLeft at 1 to tvHint at 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeft, 1);
        sViewsWithIds.put(R.id.tvCoin, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvLimitText, 4);
        sViewsWithIds.put(R.id.tvLimitPrice, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvErrorMsg, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.llUse, 9);
        sViewsWithIds.put(R.id.tvNow, 10);
        sViewsWithIds.put(R.id.ivShow, 11);
        sViewsWithIds.put(R.id.viewUnderline, 12);
        sViewsWithIds.put(R.id.tvHint, 13);
    }

    public ItemCouponChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: index 0 for the root plus thirteen for the registered IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCouponChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the map above. tvCoin was given 2, so bindings[2] fills the tvCoin
        // parameter, and the root at bindings[0] becomes llItem. Each cast assumes the layout's
        // view with that ID has the listed type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Clears the tag on the root, llItem, after mapping has used it.
        this.llItem.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, and the method returns true whatever is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the pending flag. After
        // that, hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
