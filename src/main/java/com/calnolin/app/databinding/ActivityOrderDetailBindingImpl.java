/*
 * Binds the views of an order detail screen to the fields of ActivityOrderDetailBinding, with no
 * data expressions involved. The public constructor asks the data binding library to walk the
 * inflated tree and collect views into a 22-slot array, using the static id-to-slot map. The
 * private constructor then casts each slot into the parent's constructor arguments. After that,
 * the dirty-flag methods only record and clear a single pending-rebind bit, because no variables
 * or observable fields are tracked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root LinearLayout, so the highest slot here, 21, plus the root gives the 22
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvState, 3);
        sViewsWithIds.put(R.id.llAddress, 4);
        sViewsWithIds.put(R.id.llHaveAddress, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.tvNameTele, 7);
        sViewsWithIds.put(R.id.tvNoAddress, 8);
        sViewsWithIds.put(R.id.recycGoodscar, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvAllPrice, 11);
        sViewsWithIds.put(R.id.tvCode, 12);
        sViewsWithIds.put(R.id.tvCopy, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.tvRemark, 15);
        sViewsWithIds.put(R.id.tvCancelOrder, 16);
        sViewsWithIds.put(R.id.tvPayNow, 17);
        sViewsWithIds.put(R.id.tvRemainShip, 18);
        sViewsWithIds.put(R.id.tvApplyAfterSafe, 19);
        sViewsWithIds.put(R.id.tvTrackShip, 20);
        sViewsWithIds.put(R.id.tvEnsureGoods, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object array that the private constructor indexes. The 22 must
        // stay one more than the largest slot in the map, or the indexing below goes out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor, not slot order, so each cast picks its slot
     * through the map: the ImageView comes from slot 1 (ivBack) and the RecyclerView from slot 9
     * (recycGoodscar). Passing 0 as the local field count means no observable fields are watched.
     */
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the library used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched back from that view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value across threads.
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
