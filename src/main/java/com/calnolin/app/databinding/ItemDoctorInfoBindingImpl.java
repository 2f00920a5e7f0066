/*
 * Binds item_doctor_info, whose LinearLayout root sits in slot 0 and is passed to the base
 * constructor as one of its views, so no separate root field is kept. Six id-bearing views fill
 * slots 1 to 6 of a seven-slot array. Construction clears the root's tag, records the binding on
 * the root and requests a rebind that only resets the dirty flag.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for item_doctor_info with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ItemDoctorInfoBindingImpl extends ItemDoctorInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mapped ids skip the root. ivDoctorAvatar is slot 1 and is cast to YLCircleImageView,
        // so the layout must use that class for it.
        sViewsWithIds.put(R.id.ivDoctorAvatar, 1);
        sViewsWithIds.put(R.id.tvHistory, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvSpeed, 6);
    }

    public ItemDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.library.YLCircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // llDoctorItem is the same object as bindings[0], the root, so this clears the root's tag.
        this.llDoctorItem.setTag(null);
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
        // Zero local fields means no observable is ever registered, so no field change can mark
        // this binding dirty.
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
