/*
 * Concrete binding for activity_register. The constructor walks the view tree once, using a static
 * id-to-slot table, and passes the eleven views to the parent constructor. With no variables or
 * observed fields, the binding keeps only mDirtyFlags. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reads it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_register with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 11 in the order of the parent's parameters, for example R.id.tvSendCode
     * to slot 11. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_verificationcode, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line3, 7);
        sViewsWithIds.put(R.id.line4, 8);
        sViewsWithIds.put(R.id.line5, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tvSendCode, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position. Slots 5 to 9 need only
        // be Views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root, a LinearLayout here, sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the lookup used, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial value with 1 and schedules the first executeBindings.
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
            // True while a rebind requested by invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
