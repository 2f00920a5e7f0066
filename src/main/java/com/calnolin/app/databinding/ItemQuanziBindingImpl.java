/*
 * Concrete binding for item_quanzi. The constructor has mapBindings collect seven views into an
 * array, with the root at slot 0 and each id in sViewsWithIds at its mapped slot, and then passes
 * the casts up to ItemQuanziBinding. The layout declares no variables, so mDirtyFlags only records
 * whether a binding pass is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class ItemQuanziBindingImpl extends ItemQuanziBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the cast in the private constructor; for example, R.id.img
        // at slot 1 is cast to YLCircleImageView. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name_txt, 2);
        sViewsWithIds.put(R.id.time_txt, 3);
        sViewsWithIds.put(R.id.context_txt, 4);
        sViewsWithIds.put(R.id.img_rv, 5);
        sViewsWithIds.put(R.id.commentCount, 6);
    }

    /**
     * The value starts with every bit set, so the binding counts as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemQuanziBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 counts the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuanziBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.android.library.YLCircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that marked the root for mapping, before setRootTag stores this binding
        // on the root view.
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses, and it means one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // the answer reflects the latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because nothing in the layout reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
