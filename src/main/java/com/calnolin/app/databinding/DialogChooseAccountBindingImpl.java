package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for dialog_choose_account with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class DialogChooseAccountBindingImpl extends DialogChooseAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a fixed slot. For example, llAccount1 maps to 4 and tvSet maps to 10. Each
     * slot number must match the index read, and the type cast, in the private constructor, or the
     * cast at that index fails.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar1, 1);
        sViewsWithIds.put(R.id.ivAvatar2, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.llAccount1, 4);
        sViewsWithIds.put(R.id.llAccount2, 5);
        sViewsWithIds.put(R.id.tvInfo1, 6);
        sViewsWithIds.put(R.id.tvInfo2, 7);
        sViewsWithIds.put(R.id.tvName1, 8);
        sViewsWithIds.put(R.id.tvName2, 9);
        sViewsWithIds.put(R.id.tvSet, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogChooseAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is one root slot plus the ten ids in the static block. The highest index
        // read, 10, is inside that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChooseAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 0 local fields, then views cast by slot: ImageViews at 1 to 3,
        // LinearLayouts at 4 and 5, and TextViews at 6 to 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, which replaces the all-ones initial value, and schedules a
        // rebind.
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
        // Ignores both arguments and reports success for every id, because there are no variables
        // to hold.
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
