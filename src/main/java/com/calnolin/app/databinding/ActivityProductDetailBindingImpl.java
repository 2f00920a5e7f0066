/*
 * Wires the inflated views into the fields of ActivityProductDetailBinding. A static table maps
 * twelve view ids to slots 1 through 12. mapBindings fills a 13-slot array from the root's view
 * tree, putting the root itself in slot 0, and the private constructor casts each slot into an
 * argument for the parent constructor. There are no variables or observed fields, so rebinding
 * only moves one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number must be unique and below the 13 passed to mapBindings. For example,
        // R.id.tvPrice maps to 4, so that view arrives in bindings[4] and is cast to TextView for
        // its constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.jz_video, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
        sViewsWithIds.put(R.id.tvDes, 6);
        sViewsWithIds.put(R.id.web, 7);
        sViewsWithIds.put(R.id.llKefu, 8);
        sViewsWithIds.put(R.id.tvAddCar, 9);
        sViewsWithIds.put(R.id.tvBuyNow, 10);
        sViewsWithIds.put(R.id.llGoodscar, 11);
        sViewsWithIds.put(R.id.tvGoodscarNum, 12);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[1] comes first and bindings[3], the MyJzvdStdAllNo, second. The 0 tells the
        // base class there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.calnolin.app.custom.MyJzvdStdAllNo) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        // Slot 0 always holds the root view found by mapBindings, here a LinearLayout. Casting it
        // fails if the layout's root has another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings pass.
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
