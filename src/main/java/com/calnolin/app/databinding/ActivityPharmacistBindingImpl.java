/*
 * Concrete binding for activity_pharmacist. Its constructor walks the inflated tree once, uses a
 * static table from view id to array slot to collect the views, and passes the twelve views it
 * finds to the parent constructor. The layout has no variables and no observed fields, so the only
 * state is mDirtyFlags. invalidateAll sets the flag to 1 and requests a rebind. executeBindings
 * clears it to 0, and hasPendingBindings reports whether that clear has happened yet.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_pharmacist with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityPharmacistBindingImpl extends ActivityPharmacistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids take slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCircleBg1, 1);
        sViewsWithIds.put(R.id.ivCircleBg3, 2);
        sViewsWithIds.put(R.id.iv_home_bar_application, 3);
        sViewsWithIds.put(R.id.iv_home_bar_message, 4);
        sViewsWithIds.put(R.id.ly_content, 5);
        sViewsWithIds.put(R.id.lly_circle_anim, 6);
        sViewsWithIds.put(R.id.lly_home_bar_application, 7);
        sViewsWithIds.put(R.id.lly_home_bar_message, 8);
        sViewsWithIds.put(R.id.rl1, 9);
        sViewsWithIds.put(R.id.rl3, 10);
        sViewsWithIds.put(R.id.tv_txt1, 11);
        sViewsWithIds.put(R.id.tv_txt3, 12);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPharmacistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 13 is the root slot plus the twelve id slots. A view missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPharmacistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the parent constructor's parameters. A view of
        // another type at one of these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root, which is a RelativeLayout in this layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings. The all-ones field
        // initialiser runs just after the super call, so it is replaced here before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, and the flag is already set by then,
        // so the scheduled executeBindings sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so a rebind only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
