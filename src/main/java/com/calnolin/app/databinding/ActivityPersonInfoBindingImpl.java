/*
 * Binds activity_person_info: the view tree is mapped into twenty-three slots, slots 1 to 22 fill
 * the parent's view fields in declaration order, and slot 0 holds the root LinearLayout. A dirty
 * flag guarded by the instance lock is the only state. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. No variables or observable
 * fields exist, so no pass writes to any view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_person_info with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values run from 1 to 22 in the same order as the parent's constructor parameters,
        // for example R.id.tvLoginOut1 to slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llAge, 3);
        sViewsWithIds.put(R.id.llBirthday, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.llName, 6);
        sViewsWithIds.put(R.id.llPassword, 7);
        sViewsWithIds.put(R.id.llShenfenId, 8);
        sViewsWithIds.put(R.id.llTele, 9);
        sViewsWithIds.put(R.id.llTitle, 10);
        sViewsWithIds.put(R.id.llWechatNum, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.tvBirthday, 13);
        sViewsWithIds.put(R.id.tvCommit, 14);
        sViewsWithIds.put(R.id.tvLoginOut, 15);
        sViewsWithIds.put(R.id.tvLoginOut1, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvPassword, 18);
        sViewsWithIds.put(R.id.tvSex, 19);
        sViewsWithIds.put(R.id.tvShenfenId, 20);
        sViewsWithIds.put(R.id.tvTele, 21);
        sViewsWithIds.put(R.id.tvWechatNum, 22);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the root slot plus twenty-two id views. Adding an id without raising this count
        // would leave a slot index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the parent's parameter types. Slots 1 and 2 are images, 3 to
        // 11 are LinearLayout rows and 12 to 22 are text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The root in slot 0 has its tag cleared after mapping, and setRootTag then records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is set. It replaces the all-ones initial flag with 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between the thread that invalidates and the pass that
        // clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every variableId is reported as set without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass consists only of this reset, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
