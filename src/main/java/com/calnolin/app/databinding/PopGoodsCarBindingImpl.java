/*
 * Builds the pop_goods_car binding from an inflated tree. mapBindings gathers the root
 * LinearLayout and four views with ids into a five-slot array, and the private constructor casts
 * them for the superclass and keeps the root in mboundView0. Construction ends by clearing the tag
 * on the root, storing this binding on root and calling invalidateAll. mDirtyFlags, guarded by
 * this, is set there, cleared by executeBindings and read by hasPendingBindings.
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

public class PopGoodsCarBindingImpl extends PopGoodsCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these ids take slots 1 to 4, which matches the count 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.recycGoodscar, 3);
        sViewsWithIds.put(R.id.tvPay, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopGoodsCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopGoodsCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root has no public field, so it is kept here only so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with every bit set, so hasPendingBindings is already true before
                // this runs; here it drops to 1 and stays nonzero until executeBindings.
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
