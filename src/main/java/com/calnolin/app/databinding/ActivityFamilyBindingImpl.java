/*
 * Binds the views of the family screen layout, with no data variables. The public constructor has
 * ViewDataBinding.mapBindings collect five views: the root in slot 0 and four views placed by the
 * static id table. The private constructor passes them to ActivityFamilyBinding in that class's
 * parameter order. A dirty-flag long tracks rebinding: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it.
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

public class ActivityFamilyBindingImpl extends ActivityFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4, and each must match
        // a cast index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.rvData, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four mapped ids. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so ivAdd from slot 3 is passed before
        // ivBack from slot 1. A cast to the wrong view type throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the value set by the field initializer with 1 and schedules the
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
                // Only one bit is used, and it is set under the same lock that hasPendingBindings
                // and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored, and the method returns true.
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
            // Resetting the flags is the only work a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
