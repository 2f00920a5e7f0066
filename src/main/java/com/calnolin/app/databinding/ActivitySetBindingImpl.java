/*
 * Finds the state button and back image of activity_set when built, hands both to the parent and
 * keeps the root LinearLayout itself. Construction ends by marking one dirty bit and scheduling a
 * rebind, and that rebind only zeroes the bit again.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_set with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivitySetBindingImpl extends ActivitySetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btState takes slot 1 and ivBack slot 2, the same indexes the constructor's casts read.
        sViewsWithIds.put(R.id.btState, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calnolin.app.custom.StateChangeButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the class has no variables or fields. requestRebind
                // then schedules the pass that clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so clearing the flag under the lock is the
            // whole pass, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
