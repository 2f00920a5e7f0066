/*
 * Builds the activity_add_msg binding by mapping the root and five id-bearing views into a
 * six-slot array. It hands the views to the superclass in that class's parameter order. A dirty
 * flag tracks whether a rebind is pending, and executeBindings clears it without touching any
 * view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public class ActivityAddMsgBindingImpl extends ActivityAddMsgBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings places the root at index 0.
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvData, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
    }
    
    private final RelativeLayout rootLayout;
    
    private long mDirtyFlags = -1;
    public ActivityAddMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, plus llTitle, ivBack, tvTitle, rvData and tvAdd at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: ivBack comes from bindings[2] and is passed
        // first, while llTitle from bindings[1] is passed second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // The root is also a RelativeLayout, but it is a separate view from llTitle and lives in
        // slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the binding reports pending work until executeBindings runs.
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
            // Checked under the lock that invalidateAll and executeBindings also hold when they
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
