/*
 * Binds item_goodscar through an eight-slot array. The static table assigns the seven id-bearing
 * views to slots 1 to 7, and mapBindings fills those slots plus slot 0 with the LinearLayout root.
 * The private constructor casts and forwards slots 1 to 7 and keeps slot 0 as mboundView0.
 * Construction marks the binding dirty and requests a rebind; executeBindings has no view to
 * update and just clears the flag.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for item_goodscar with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ItemGoodscarBindingImpl extends ItemGoodscarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order; for example, tvGoodsNum is
        // slot 5 and is cast to EditText. Reordering here without changing the casts would hand a
        // view to the wrong field.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.tvAdd, 4);
        sViewsWithIds.put(R.id.tvGoodsNum, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvRemove, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodscarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is one root slot plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodscarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any nonzero flag counts as pending, including the all-ones start value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
