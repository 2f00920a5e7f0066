/*
 * Concrete binding for five_fragment: a static table assigns each of 33 view ids an array slot,
 * mapBindings fills a 34-element array from the inflated tree, and the private constructor passes
 * the slots to the parent in its parameter order. The layout has no variables or observed fields,
 * so the dirty flag only records that a rebind is pending. executeBindings clears that flag
 * without touching any view. The root ScrollView is kept privately and is not exposed to callers.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolin.app.R;

public class FiveFragmentBindingImpl extends FiveFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 33 and the array size passed
        // below is 34; a new id needs the next free slot and a matching size increase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.persion_layout, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivVip, 4);
        sViewsWithIds.put(R.id.dangan_layout, 5);
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.llAddress, 7);
        sViewsWithIds.put(R.id.llLitMoney, 8);
        sViewsWithIds.put(R.id.llCoupon, 9);
        sViewsWithIds.put(R.id.llAbout, 10);
        sViewsWithIds.put(R.id.llSet, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.llDoctor, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.llPharmacist, 15);
        sViewsWithIds.put(R.id.llOrder, 16);
        sViewsWithIds.put(R.id.rlOrder1, 17);
        sViewsWithIds.put(R.id.rl1, 18);
        sViewsWithIds.put(R.id.img_1, 19);
        sViewsWithIds.put(R.id.tvNum1, 20);
        sViewsWithIds.put(R.id.badge1, 21);
        sViewsWithIds.put(R.id.rlOrder2, 22);
        sViewsWithIds.put(R.id.rl2, 23);
        sViewsWithIds.put(R.id.img_2, 24);
        sViewsWithIds.put(R.id.tvNum2, 25);
        sViewsWithIds.put(R.id.rlOrder3, 26);
        sViewsWithIds.put(R.id.rl3, 27);
        sViewsWithIds.put(R.id.img_3, 28);
        sViewsWithIds.put(R.id.tvNum3, 29);
        sViewsWithIds.put(R.id.rlOrder4, 30);
        sViewsWithIds.put(R.id.rl4, 31);
        sViewsWithIds.put(R.id.img_4, 32);
        sViewsWithIds.put(R.id.tvNum4, 33);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once, placing the root in slot 0 and each listed view at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no fields are observed. The slots are picked to fit the parent's
        // alphabetical parameters, so they jump around, e.g. badge1 is slot 21, danganLayout slot
        // 5 and img1 slot 19.
        super(bindingComponent, root, 0
            , (com.calnolin.app.custom.BadgeView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (com.android.library.YLCircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag from the layout is cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the one bit this binding uses; the
                // lock matches the locked reads and resets in the other methods.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind: with no expressions there is nothing to write
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
