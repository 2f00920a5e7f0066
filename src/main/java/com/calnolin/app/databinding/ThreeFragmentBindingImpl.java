/*
 * Builds the binding for three_fragment by collecting the inflated views into a nine-slot array
 * and passing the typed ones to the parent constructor. With no variables or expressions, its
 * binding cycle only tracks a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. Every access
 * to mDirtyFlags is made under synchronized(this).
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class ThreeFragmentBindingImpl extends ThreeFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array and leaves slot 0 to the root. For
        // example, zhen_rv maps to 6, and bindings[6] is cast and passed up as zhenRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.zhengsuo_banner, 3);
        sViewsWithIds.put(R.id.ivUnion, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.zhen_rv, 6);
        sViewsWithIds.put(R.id.tvMore2, 7);
        sViewsWithIds.put(R.id.xinwen_rv, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ThreeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThreeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.youth.banner.Banner) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1. Field initializers run before the
                // constructor body, so the constructor's call lands here after that start value is
                // in place.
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
