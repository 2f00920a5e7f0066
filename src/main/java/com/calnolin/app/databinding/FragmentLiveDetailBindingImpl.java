/*
 * Builds the fragment_live_detail binding: the constructor has mapBindings gather the root
 * ScrollView and the two views with ids into a three-slot array, hands slots 1 and 2 to the
 * superclass fields, and marks the binding dirty. The layout declares no variables, so a rebind
 * only moves mDirtyFlags between 1, set by invalidateAll, and 0, set by executeBindings.
 * hasPendingBindings reports which of the two it holds.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so the views with ids are numbered from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLiveDetailTitle, 1);
        sViewsWithIds.put(R.id.webViewLiveDetail, 2);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public FragmentLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 3 sizes the array as root at 0, tvLiveDetailTitle at 1, webViewLiveDetail at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used; requestRebind schedules the pass that calls
                // executeBindings.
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
        // Any variable id is reported as accepted without anything being stored, because there are
        // no variables to set.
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
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
