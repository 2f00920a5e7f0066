/*
 * Binds activity_identity_verification: it maps the view tree into nine slots, passes slots 1 to 8
 * to the parent's view fields and keeps slot 0, the root LinearLayout, for itself. The only state
 * is a dirty flag, set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, with each access made under the instance lock. Because no variables or observed
 * fields exist, a pass updates no view, and a rebind only resets the flag.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_identity_verification with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityIdentityVerificationBindingImpl extends ActivityIdentityVerificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 1 to 8 are array slots, not view ids. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llName, 2);
        sViewsWithIds.put(R.id.llShenfenId, 3);
        sViewsWithIds.put(R.id.llTele, 4);
        sViewsWithIds.put(R.id.tvCommit, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvShenfenId, 7);
        sViewsWithIds.put(R.id.tvTele, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 counts the root plus eight id views, and every slot index in sViewsWithIds must be
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root view is taken from slot 0. Its tag is cleared after mapping, and then the
        // binding is attached to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first pass and any check of
        // hasPendingBindings already see a complete object. It also replaces the all-ones starting
        // value of the flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the write visible to a pass running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, whether 0x1 or the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and reports success without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, which is the entire effect of a binding pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
