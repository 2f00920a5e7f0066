/*
 * Binds the views of the expert-list screen layout, with no data variables. The public constructor
 * has ViewDataBinding.mapBindings gather nine views into an array: the root plus eight views
 * located by id. The private constructor passes these views to the ActivityExpertListBinding
 * constructor and keeps the root LinearLayout. A single dirty-flag long drives rebinding:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it to 0.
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

public class ActivityExpertListBindingImpl extends ActivityExpertListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned in layout order, with slot 0 left for the root. Each index
        // here must agree with a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivClearSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.rvDepartment, 6);
        sViewsWithIds.put(R.id.recyc, 7);
        sViewsWithIds.put(R.id.llNoData, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExpertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root plus the eight mapped ids. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExpertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so etSearch from slot 3
        // comes before ivBack from slot 1. recyc is slot 7 and rvDepartment is slot 6. Both are
        // RecyclerView, so exchanging these two indices would compile and run but hand each field
        // the other list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the dirty-flag initializer, so the flags settle at 1 and the first
        // rebind is scheduled.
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
                // Setting the single bit under the lock makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value are accepted, nothing is stored and true is
        // returned.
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
            // No expressions exist, so resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
