/*
 * Fills the fields of ActivityOrderListBinding from an inflated activity_order_list tree and keeps
 * a one-bit record of whether a rebind is pending. Construction runs in two steps. First, the
 * public constructor gets a 22-slot array from mapBindings using the static map of view ids. Then
 * the private constructor casts those slots into the parent constructor's parameters, tags the
 * root and requests the first pass. Since there are no variables or observed fields, setVariable,
 * onFieldChange and executeBindings do no work beyond the flag.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolin.app.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tab views take slots in groups of three (row, label, line): tab 1 uses 3, 4 and 5, and
        // tab 6 uses 18, 19 and 20. The pager takes 21 and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlTab1, 3);
        sViewsWithIds.put(R.id.tvTab1, 4);
        sViewsWithIds.put(R.id.lineTab1, 5);
        sViewsWithIds.put(R.id.rlTab2, 6);
        sViewsWithIds.put(R.id.tvTab2, 7);
        sViewsWithIds.put(R.id.lineTab2, 8);
        sViewsWithIds.put(R.id.rlTab3, 9);
        sViewsWithIds.put(R.id.tvTab3, 10);
        sViewsWithIds.put(R.id.lineTab3, 11);
        sViewsWithIds.put(R.id.rlTab4, 12);
        sViewsWithIds.put(R.id.tvTab4, 13);
        sViewsWithIds.put(R.id.lineTab4, 14);
        sViewsWithIds.put(R.id.rlTab5, 15);
        sViewsWithIds.put(R.id.tvTab5, 16);
        sViewsWithIds.put(R.id.lineTab5, 17);
        sViewsWithIds.put(R.id.rlTab6, 18);
        sViewsWithIds.put(R.id.tvTab6, 19);
        sViewsWithIds.put(R.id.lineTab6, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the largest slot in the map, leaving index 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was mapped to; for example, lineTab1 comes from
        // bindings[5] and rlTab1 from bindings[3]. A slot holding another view type would fail its
        // cast with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[17]
            , (View) bindings[20]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[21]
            );
        // Slot 0 holds the tree's root, which is cast to LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the lookup tag on the root now that mapping is done.
        this.mboundView0.setTag(null);
        // Associates this binding with root so later lookups on that view return it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards every read and write of mDirtyFlags.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
