/*
 * Builds the concrete binding for dialog_set_password. A static id-to-slot table tells mapBindings
 * where to put each view in a nine-slot array. The private constructor then casts slots 1 to 8
 * into the base fields and keeps slot 0, the LinearLayout root, in mboundView0. After construction
 * it marks itself dirty and requests a rebind; executeBindings only clears the flag, since no view
 * takes a bound value.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for dialog_set_password with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the positions the constructor reads: et_code is slot 1 and becomes
        // etCode, and tvSet is slot 8. Adding a view means a new slot here, a larger count in
        // mapBindings and a matching cast.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.line3, 5);
        sViewsWithIds.put(R.id.line4, 6);
        sViewsWithIds.put(R.id.line5, 7);
        sViewsWithIds.put(R.id.tvSet, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
