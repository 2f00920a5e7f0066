/*
 * Concrete binding for ActivityProductListBinding. A static table maps seven view ids to slots 1
 * through 7, and mapBindings fills an 8-slot array from the root's view tree, with the root
 * RelativeLayout in slot 0. The private constructor casts each slot into the parent's fields. With
 * no variables or observed fields, rebinding reduces to setting and clearing one dirty flag.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.list_rv maps to slot 4, which the constructor passes as the parent's
        // listRv argument. That is the second argument, after ivBack from slot 1.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlResult, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.llNoCoupon, 5);
        sViewsWithIds.put(R.id.llGoodscar, 6);
        sViewsWithIds.put(R.id.tvGoodscarNum, 7);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7 for tvGoodscarNum, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has found it. setRootTag then stores this binding on
        // the root so it can be looked up from that view.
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
            // Nothing is bound here, so a pass only resets the flag. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
