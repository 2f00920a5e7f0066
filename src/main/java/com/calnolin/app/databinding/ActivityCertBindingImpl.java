/*
 * Concrete binding for R.layout.activity_cert that fills the parent's eight view fields from a
 * single mapBindings pass over the inflated tree. No variables or observable fields feed the
 * views, so the binding state is just the dirty flag. The constructor sets that flag through
 * invalidateAll, and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityCertBindingImpl extends ActivityCertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the id-tagged views, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llCert1, 3);
        sViewsWithIds.put(R.id.llCert2, 4);
        sViewsWithIds.put(R.id.llCert3, 5);
        sViewsWithIds.put(R.id.llCert4, 6);
        sViewsWithIds.put(R.id.llCert5, 7);
        sViewsWithIds.put(R.id.llCert6, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are eight mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the parent constructor's parameters, so tvTitle from slot 2 is
        // passed last while llCert1 from slot 3 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the root flag 0x1 as dirty before scheduling a rebind.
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
            // Nothing is evaluated here. Clearing the flag ends the pass, so hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
