/*
 * Holds direct references to the 27 identified views of the home fragment layout and to its root
 * RelativeLayout, all found in one pass over the inflated view tree. The public constructor has
 * mapBindings fill a 28-slot array using the id-to-slot table in the static block. The private
 * constructor then casts each slot and hands the views to HomeFragmentBinding. The layout declares
 * no variables and no observed fields, so the dirty-flag methods only track whether a rebind was
 * requested: invalidateAll sets a bit, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.app.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 through 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.tvHome, 3);
        sViewsWithIds.put(R.id.login_txt, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.saoma_img, 6);
        sViewsWithIds.put(R.id.title_img, 7);
        sViewsWithIds.put(R.id.llLiveState, 8);
        sViewsWithIds.put(R.id.zhibo_img, 9);
        sViewsWithIds.put(R.id.zhibo_txt, 10);
        sViewsWithIds.put(R.id.time_persion_txt, 11);
        sViewsWithIds.put(R.id.tvBtn, 12);
        sViewsWithIds.put(R.id.tvMore, 13);
        sViewsWithIds.put(R.id.llEnterTheBackend, 14);
        sViewsWithIds.put(R.id.llAddEq, 15);
        sViewsWithIds.put(R.id.clConnected, 16);
        sViewsWithIds.put(R.id.llUser, 17);
        sViewsWithIds.put(R.id.ivUserAvatar, 18);
        sViewsWithIds.put(R.id.tvUserName, 19);
        sViewsWithIds.put(R.id.tvDeviceId, 20);
        sViewsWithIds.put(R.id.ivDevice, 21);
        sViewsWithIds.put(R.id.llNoConnect, 22);
        sViewsWithIds.put(R.id.llConnect, 23);
        sViewsWithIds.put(R.id.rlEquipmentData, 24);
        sViewsWithIds.put(R.id.llMember, 25);
        sViewsWithIds.put(R.id.llResult, 26);
        sViewsWithIds.put(R.id.rvHomeData, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root in slot 0 plus the 27 ids in sViewsWithIds. A new id must be added to the
        // table and this size raised together, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must name
        // the slot its id was given in the table; for example clConnected is slot 16 and rlTitle
        // is slot 1. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.android.library.YLCircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.android.library.YLCircleImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, so the root's tag is free to hold
        // this binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because hasPendingBindings only checks for a nonzero
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to 0; hasPendingBindings
        // then stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
