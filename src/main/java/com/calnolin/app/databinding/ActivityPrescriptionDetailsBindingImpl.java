/*
 * Concrete binding for activity_prescription_details. A static id-to-slot table drives a single
 * walk of the view tree in the constructor, and the fifteen views found are cast and passed to the
 * parent class. There are no variables or observed fields, so mDirtyFlags is the only state.
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_prescription_details with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityPrescriptionDetailsBindingImpl extends ActivityPrescriptionDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot from 1 to 15 in string order of the field names. For example, R.id.tv2
     * gets slot 8 because it follows tv1 and tv10 to tv16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvData, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv10, 4);
        sViewsWithIds.put(R.id.tv11, 5);
        sViewsWithIds.put(R.id.tv15, 6);
        sViewsWithIds.put(R.id.tv16, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.tv5, 11);
        sViewsWithIds.put(R.id.tv6, 12);
        sViewsWithIds.put(R.id.tv7, 13);
        sViewsWithIds.put(R.id.tv8, 14);
        sViewsWithIds.put(R.id.tv9, 15);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrescriptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots: the root in slot 0 plus fifteen id slots. An id absent from the
        // tree leaves a null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter at the same position. For example,
        // bindings[8] is the sixth TextView argument and becomes tv2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root, a LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to identify the root, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
