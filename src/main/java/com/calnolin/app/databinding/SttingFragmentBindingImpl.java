/*
 * Builds the stting_fragment binding from an inflated tree. mapBindings gathers the root
 * LinearLayout and five views with ids into a six-slot array, and the private constructor casts
 * each slot for the superclass and keeps the root in mboundView0. Construction then clears the tag
 * on the root, stores this binding on root and calls invalidateAll to request a rebind.
 * mDirtyFlags is the only state: it is set there, cleared by executeBindings and read by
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

public class SttingFragmentBindingImpl extends SttingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these five ids take slots 1 to 5, and the count passed to
        // mapBindings is 6.
        sViewsWithIds.put(R.id.persion_layout, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llAddress, 4);
        sViewsWithIds.put(R.id.llLitMoney, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SttingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SttingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order: 2 is ivCover, 4 is llAddress, 5 is
        // llLitMoney, 1 is persionLayout and 3 is tvName.
        super(bindingComponent, root, 0
            , (com.android.library.YLCircleImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with every bit set; setting it to 1 keeps a bind pending until
                // executeBindings clears it.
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
        // Clearing to 0 is all there is to do, since there are no variables or expressions;
        // hasPendingBindings then returns false until invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
