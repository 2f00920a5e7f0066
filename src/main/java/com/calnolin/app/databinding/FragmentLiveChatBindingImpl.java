/*
 * Concrete binding for fragment_live_chat: a static table gives seven view ids array slots,
 * mapBindings fills an eight-element array from the inflated tree, and the private constructor
 * passes the slots to the parent. The layout has no variables or observed fields. The dirty flag
 * therefore only records a pending rebind, which executeBindings clears without touching any view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class FragmentLiveChatBindingImpl extends FragmentLiveChatBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root ConstraintLayout, so ids use slots 1 to 7 and the array size
        // passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewChat, 1);
        sViewsWithIds.put(R.id.llChatInput, 2);
        sViewsWithIds.put(R.id.etChatInput, 3);
        sViewsWithIds.put(R.id.ivEmoji, 4);
        sViewsWithIds.put(R.id.llEmojiPanel, 5);
        sViewsWithIds.put(R.id.viewPagerEmoji, 6);
        sViewsWithIds.put(R.id.layoutEmojiIndicator, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters, e.g. etChatInput is slot 3 and
        // layoutEmojiIndicator slot 7; the zero means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings stays true until the first executeBindings.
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
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
