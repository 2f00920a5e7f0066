/*
 * Fills the five view fields of the item_zhuanlan binding from an inflated tree and keeps a dirty
 * flag, with nothing to write into the views. mapBindings collects the root and the four views
 * with ids into a five-slot array. The private constructor casts each slot in the order the
 * superclass constructor takes them, then tags the root and requests a rebind. mDirtyFlags,
 * guarded by this, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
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

public class ItemZhuanlanBindingImpl extends ItemZhuanlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root keeps slot 0, so these ids take slots 1 to 4, and the count 5 passed to
        // mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
    }

    public ItemZhuanlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemZhuanlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.tvTime was given slot 3, so bindings[3] becomes tvTime, and slot 0,
        // the root, becomes llItem.
        super(bindingComponent, root, 0
            , (com.android.library.YLCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // llItem is slot 0, the root view; its tag is cleared before setRootTag records this
        // binding on root.
        this.llItem.setTag(null);
        setRootTag(root);
        // The flag starts with every bit set, and invalidateAll narrows it to 1, which is still
        // nonzero, so a bind stays pending until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, because there are no variables or expressions to
        // apply; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
