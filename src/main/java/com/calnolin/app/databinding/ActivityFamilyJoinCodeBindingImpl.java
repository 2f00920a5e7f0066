/*
 * Binds the views of the family join-code screen layout, with no data variables. The public
 * constructor has ViewDataBinding.mapBindings gather four views: the root plus three views found
 * by id. The private constructor passes them to ActivityFamilyJoinCodeBinding in that
 * constructor's order. A dirty-flag long drives rebinding: invalidateAll sets it to 1,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityFamilyJoinCodeBindingImpl extends ActivityFamilyJoinCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 3 because slot 0 holds the root. Each slot must match a cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCode, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFamilyJoinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three mapped ids. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyJoinCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ivBack from slot 1, then ivCode from slot 3, then tvTitle from slot 2,
        // matching the base constructor's parameters rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the binding be found again from
        // its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the value set by the field initializer with 1 and schedules the
        // first rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is written under the lock that the other flag readers and writers
                // also hold.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted, nothing is kept, and the method returns true.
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
            // With nothing to evaluate, a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
