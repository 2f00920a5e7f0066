/*
 * Concrete binding for item_search_history. mapBindings fills a three-slot array: the root
 * LinearLayout at 0, tvJilu at 1 and ivDelete at 2. The constructor casts these into the base
 * class fields, tags the root and marks a pass pending. No variables exist, so the binding pass
 * only clears mDirtyFlags.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the bindings indexes cast in the private constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvJilu, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so ivDelete at slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag on the root before setRootTag stores this binding there.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; neither view is changed.
            mDirtyFlags = 0;
        }
    }
}
