/*
 * Builds the binding for two_fragment. The constructor uses the id table to collect the inflated
 * tree into a 46-slot array, casts the 45 id-carrying views to their field types and passes them
 * to the parent, then marks the binding dirty. With no variables or expressions handled here, the
 * rest is a bare dirty-flag cycle. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set. All reads and writes of mDirtyFlags go through synchronized(this).
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class TwoFragmentBindingImpl extends TwoFragmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the mapping step has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. The slots run from 1 to 45, and slot
        // 0 holds the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llMenu, 3);
        sViewsWithIds.put(R.id.llTab11, 4);
        sViewsWithIds.put(R.id.tvTab11, 5);
        sViewsWithIds.put(R.id.viewTab11, 6);
        sViewsWithIds.put(R.id.llTab21, 7);
        sViewsWithIds.put(R.id.tvTab21, 8);
        sViewsWithIds.put(R.id.viewTab21, 9);
        sViewsWithIds.put(R.id.llTab31, 10);
        sViewsWithIds.put(R.id.tvTab31, 11);
        sViewsWithIds.put(R.id.viewTab31, 12);
        sViewsWithIds.put(R.id.etSearch, 13);
        sViewsWithIds.put(R.id.ivClearSearch, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.jujia_banner, 16);
        sViewsWithIds.put(R.id.tvTitle1, 17);
        sViewsWithIds.put(R.id.tvMore1, 18);
        sViewsWithIds.put(R.id.llKepu1, 19);
        sViewsWithIds.put(R.id.yishen_img1, 20);
        sViewsWithIds.put(R.id.yishen_txt1, 21);
        sViewsWithIds.put(R.id.tvTitle2, 22);
        sViewsWithIds.put(R.id.tvMore2, 23);
        sViewsWithIds.put(R.id.llKepu2, 24);
        sViewsWithIds.put(R.id.yishen_img2, 25);
        sViewsWithIds.put(R.id.yishen_txt2, 26);
        sViewsWithIds.put(R.id.llMenu1, 27);
        sViewsWithIds.put(R.id.llTab1, 28);
        sViewsWithIds.put(R.id.tvTab1, 29);
        sViewsWithIds.put(R.id.viewTab1, 30);
        sViewsWithIds.put(R.id.llTab2, 31);
        sViewsWithIds.put(R.id.tvTab2, 32);
        sViewsWithIds.put(R.id.viewTab2, 33);
        sViewsWithIds.put(R.id.llTab3, 34);
        sViewsWithIds.put(R.id.tvTab3, 35);
        sViewsWithIds.put(R.id.viewTab3, 36);
        sViewsWithIds.put(R.id.llKepuContent, 37);
        sViewsWithIds.put(R.id.tvKepuMore, 38);
        sViewsWithIds.put(R.id.list_rv, 39);
        sViewsWithIds.put(R.id.llCepingContent, 40);
        sViewsWithIds.put(R.id.tvCepingMore, 41);
        sViewsWithIds.put(R.id.list_cp, 42);
        sViewsWithIds.put(R.id.llQuanziContent, 43);
        sViewsWithIds.put(R.id.tvQuanziMore, 44);
        sViewsWithIds.put(R.id.list_qz, 45);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TwoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array size: slot 0 for the root plus the 45 ids in the table. A new id needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private TwoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indexes jump. For
        // example, etSearch comes first but takes bindings[13], the slot R.id.etSearch maps to,
        // and listCp takes bindings[42]. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[12]
            , (com.android.library.YLCircleImageView) bindings[20]
            , (com.android.library.YLCircleImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so that
        // DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1. Both values are nonzero, so
                // hasPendingBindings sees pending work either way.
                mDirtyFlags = 0x1L;
        }
        // Leaves the pass to the library's scheduler rather than running it now.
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
        // Stores nothing; the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since no views are bound from data. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
