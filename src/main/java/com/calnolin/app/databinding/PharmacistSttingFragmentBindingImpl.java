/*
 * Builds the pharmacist settings binding from an inflated tree. mapBindings gathers the root
 * LinearLayout and four views with ids into a five-slot array, and the private constructor casts
 * them for the superclass and keeps the root in mboundView0. It then clears the tag on the root,
 * stores itself on root and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings only clears that flag, since there is nothing to bind.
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

public class PharmacistSttingFragmentBindingImpl extends PharmacistSttingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so R.id.persion_layout gets slot 1 and R.id.llLitMoney gets
        // slot 4.
        sViewsWithIds.put(R.id.persion_layout, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llLitMoney, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PharmacistSttingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PharmacistSttingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (R.id.llLitMoney) goes to llLitMoney and slot 1 (R.id.persion_layout) goes to
        // persionLayout; both are LinearLayouts, so mixing up these indices would not fail a cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[4]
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
                // The flag starts with every bit set; setting it to 1 keeps it nonzero until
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
        synchronized(this) {
            // There are no variables or expressions, so resetting the flag to 0 completes the
            // bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
