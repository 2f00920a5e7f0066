/*
 * Fills the seven view fields of ItemTestGroupBinding from the item_test_group layout and keeps a
 * dirty flag whose rebind writes nothing to the views. The id table places six views in slots 1 to
 * 6. mapBindings gathers them into a seven-slot array with the root in slot 0. The private
 * constructor passes them to the superclass in its field-name order.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public class ItemTestGroupBindingImpl extends ItemTestGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRecordNum, 2);
        sViewsWithIds.put(R.id.recycChild, 3);
        sViewsWithIds.put(R.id.llMore, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
    }

    // Control all dirty flags
    private long mDirtyFlags = -1L;

    public ItemTestGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTestGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value makes hasPendingBindings return true.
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
        // Resets the flag so hasPendingBindings returns false; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
