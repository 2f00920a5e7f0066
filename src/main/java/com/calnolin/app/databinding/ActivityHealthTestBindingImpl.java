/*
 * Locates the six id'd views of an inflated activity_health_test and passes them, typed, to the
 * base binding, then keeps a single dirty flag. The static table gives each view id its slot in
 * the array that mapBindings fills, and the private constructor casts slots 1 to 6 in field order.
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Binding for activity_health_test with no variables and no observed fields, so one dirty bit is all it tracks.
 */
public class ActivityHealthTestBindingImpl extends ActivityHealthTestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the six ids take slots 1 to 6.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.lineTab1, 2);
        sViewsWithIds.put(R.id.lineTab2, 3);
        sViewsWithIds.put(R.id.rlTab1, 4);
        sViewsWithIds.put(R.id.rlTab2, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityHealthTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root LinearLayout plus six views. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHealthTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table's slot numbers; lineTab1 and lineTab2 stay plain Views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits by now; this call leaves only bit 0 and requests
        // a rebind.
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
            // True from construction or any invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports true for every id, though no variable is held.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as the other flag accesses, since a long write is not atomic
            // without it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
