/*
 * Concrete binding for item_quanzi_comment. mapBindings walks the tree once and fills a nine-slot
 * array: the root goes in slot 0, and the views named in sViewsWithIds go in slots 1 to 8. The
 * private constructor casts each slot into the base class fields, tags the root with this binding
 * and marks a pass pending. No variables or expressions exist, so the later binding pass only
 * clears mDirtyFlags.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class ItemQuanziCommentBindingImpl extends ItemQuanziCommentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes that the private constructor casts; for example,
        // btnMore at slot 5 becomes the ImageView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUserInfo, 1);
        sViewsWithIds.put(R.id.tvCommentIndex, 2);
        sViewsWithIds.put(R.id.ivUserAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.btnMore, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.rvCommentImages, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemQuanziCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids; a smaller size would leave no room for the
        // higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQuanziCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, which is why slot 5 comes first and
        // slot 0 is third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.android.library.YLCircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tag on the root, so that setRootTag can record this binding on it.
        this.llCommentItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock before requestRebind, so a pass scheduled here sees the
                // flag set.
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
