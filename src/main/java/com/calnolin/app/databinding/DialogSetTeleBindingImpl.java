/*
 * Concrete binding for dialog_set_tele: a static table gives each view id an array slot,
 * mapBindings fills a seven-element array from the inflated tree, and the private constructor
 * passes those slots to the parent. The layout has no variables or observed fields. The dirty flag
 * therefore only records that a rebind is pending, and executeBindings clears it without touching
 * a view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class DialogSetTeleBindingImpl extends DialogSetTeleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids use slots 1 to 6 and the array size passed below
        // is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.et_tele, 3);
        sViewsWithIds.put(R.id.tvSendCode, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tvSet, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSetTeleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSetTeleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no fields are observed; the slots are reordered to fit the parent's
        // parameters, e.g. etCode is slot 5 and etTele slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit used here; the lock
                // pairs this write with the reads in hasPendingBindings and executeBindings.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
