/*
 * Maps an inflated view tree into ItemDepartmentBinding's three fields. The root LinearLayout goes
 * in slot 0, and the views with IDs tvDepartmentName and view go in slots 1 and 2. After
 * construction the binding is attached to its root and left with a pending rebind. executeBindings
 * clears that rebind without changing any view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ItemDepartmentBindingImpl extends ItemDepartmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two IDs at slots 1 and 2. Slot 0 stays free for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDepartmentName, 1);
        sViewsWithIds.put(R.id.view, 2);
    }

    public ItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root and both IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root, llDepartment, has its tag cleared once mapping is done.
        this.llDepartment.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions, so the only work is resetting the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
