/*
 * Connects the fifteen id-bearing views of activity_pay_order to the fields of
 * ActivityPayOrderBinding and tracks a pending-rebind flag. The public constructor has mapBindings
 * place views into a 16-slot array using the static id map. The private constructor then casts
 * those slots into the parent constructor's parameters, tags the root and requests a first pass.
 * There are no variables or observable fields, so the remaining overrides only touch the flag.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the order in which the ids are put here. Slot 0 is reserved for the
        // root, giving the 16 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llAddress, 3);
        sViewsWithIds.put(R.id.llHaveAddress, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvNameTele, 6);
        sViewsWithIds.put(R.id.tvNoAddress, 7);
        sViewsWithIds.put(R.id.recycGoodscar, 8);
        sViewsWithIds.put(R.id.llCoupon, 9);
        sViewsWithIds.put(R.id.tvNoCoupon, 10);
        sViewsWithIds.put(R.id.llCouponPrice, 11);
        sViewsWithIds.put(R.id.tvCouponPrice, 12);
        sViewsWithIds.put(R.id.etRemark, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvPay, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills and returns the array handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the EditText comes first from slot 13 and
        // the title TextView last from slot 2. The 0 count means no fields are observed.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        // Slot 0, the root, is kept privately as a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to root for later lookup.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole pass, as there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
