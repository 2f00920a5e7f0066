/*
 * Builds the header_shop binding. The constructor has mapBindings fill a six-slot array: the
 * LinearLayout root at 0 and the five views with ids at the indexes given in sViewsWithIds. It
 * casts each slot into the superclass fields and then marks the binding dirty. With no variables,
 * a rebind only clears the single dirty bit.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class HeaderShopBindingImpl extends HeaderShopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes follow the order given here, not field names: llSearch is slot 1, while
        // llLingquan and llLive are slots 4 and 5.
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.shang_banner, 2);
        sViewsWithIds.put(R.id.shebei_rv, 3);
        sViewsWithIds.put(R.id.llLingquan, 4);
        sViewsWithIds.put(R.id.llLive, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public HeaderShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to suit the superclass parameters: bindings[4] becomes llLingquan
        // (first argument) and bindings[1] becomes llSearch (third argument).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves setRootTag as the only thing the root's tag carries for this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing in this layout is bound to data.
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
        // Accepts any id without storing a value.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
