/*
 * Locates the seven id'd views of an inflated activity_daozhen2 and passes them, typed, to the
 * base binding, then tracks whether a rebind is pending. The static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor casts each slot to the
 * type the base constructor expects. The only state is a dirty flag: invalidateAll sets bit 0,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_daozhen2 with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityDaozhen2BindingImpl extends ActivityDaozhen2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the ids; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llCengjin, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.llTupian, 6);
        sViewsWithIds.put(R.id.rvChatMessages, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityDaozhen2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the root plus the seven ids above. A new id would need a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDaozhen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base field, so slot numbers and parameter
        // order must stay aligned with the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so the flag goes from all ones to
        // bit 0 only, and a rebind is requested.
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
            // True from construction or any invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports true for any id; no variable is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Held under the same lock as the other accesses, because a 64-bit long write is not
            // atomic without one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
