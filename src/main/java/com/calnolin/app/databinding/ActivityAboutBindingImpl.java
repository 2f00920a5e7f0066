/*
 * Concrete binding for activity_about that finds its views once, in the constructor, and then
 * tracks only a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. No variables or expressions are
 * applied, so a rebind changes no view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root takes slot 0 and
     * has no entry here, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llCompanyIntro, 3);
        sViewsWithIds.put(R.id.llContact, 4);
        sViewsWithIds.put(R.id.llCoo, 5);
        sViewsWithIds.put(R.id.llXieyi, 6);
        sViewsWithIds.put(R.id.llZhengce, 7);
        sViewsWithIds.put(R.id.llCert, 8);
    }
    
    private final LinearLayout rootLayout;
    
    /**
     * Starts at -1, with every bit set; the constructor then sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 9 slots: the root at 0 plus the eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: llCert sits in slot 8
        // yet is the second view passed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the layout; setRootTag then
        // stores this binding on the root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a change made on one thread is seen here.
        synchronized(this) {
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
    
    /**
     * Only clears the flag under the lock, which marks the binding clean without writing to any
     * view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
