/*
 * Concrete binding for activity_add_member that collects the root and its 43 id-bearing views in
 * one pass through mapBindings. It casts each view to its declared type and passes it to the
 * superclass constructor. After that, the only state is a dirty flag guarded by the object lock.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. There are no variables or observed fields, so rebinding leaves every view as it was.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;
import com.calnolin.app.custom.flow.TagFlowLayout;

public class ActivityAddMemberBindingImpl extends ActivityAddMemberBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 43; slot 0 is kept for the root, which has no id entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.clAvatarSelect, 4);
        sViewsWithIds.put(R.id.rvAvatarList, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.ivCurrentAvatar, 7);
        sViewsWithIds.put(R.id.etMemberName, 8);
        sViewsWithIds.put(R.id.etMemberAge, 9);
        sViewsWithIds.put(R.id.rgGender, 10);
        sViewsWithIds.put(R.id.rbMale, 11);
        sViewsWithIds.put(R.id.rbFemale, 12);
        sViewsWithIds.put(R.id.menopauseLine, 13);
        sViewsWithIds.put(R.id.llMenopause, 14);
        sViewsWithIds.put(R.id.rgMenopause, 15);
        sViewsWithIds.put(R.id.rbMenopause, 16);
        sViewsWithIds.put(R.id.rbNoMenopause, 17);
        sViewsWithIds.put(R.id.llOtherRadio, 18);
        sViewsWithIds.put(R.id.rgHistorySick, 19);
        sViewsWithIds.put(R.id.rbHasHistorySick, 20);
        sViewsWithIds.put(R.id.rbNoHistorySick, 21);
        sViewsWithIds.put(R.id.llHistorySickDetail, 22);
        sViewsWithIds.put(R.id.rvHistorySickTags, 23);
        sViewsWithIds.put(R.id.etHistorySick, 24);
        sViewsWithIds.put(R.id.rgHistoryAllergy, 25);
        sViewsWithIds.put(R.id.rbHasHistoryAllergy, 26);
        sViewsWithIds.put(R.id.rbNoHistoryAllergy, 27);
        sViewsWithIds.put(R.id.llHistoryAllergyDetail, 28);
        sViewsWithIds.put(R.id.rvHistoryAllergyTags, 29);
        sViewsWithIds.put(R.id.etHistoryAllergy, 30);
        sViewsWithIds.put(R.id.rgGeneticSick, 31);
        sViewsWithIds.put(R.id.rbHasGeneticSick, 32);
        sViewsWithIds.put(R.id.rbNoGeneticSick, 33);
        sViewsWithIds.put(R.id.llGeneticSickDetail, 34);
        sViewsWithIds.put(R.id.rvGeneticSickTags, 35);
        sViewsWithIds.put(R.id.etGeneticSick, 36);
        sViewsWithIds.put(R.id.rgLiverStatus, 37);
        sViewsWithIds.put(R.id.rbLiverNormal, 38);
        sViewsWithIds.put(R.id.rbLiverAbnormal, 39);
        sViewsWithIds.put(R.id.rgKidneyStatus, 40);
        sViewsWithIds.put(R.id.rbKidneyNormal, 41);
        sViewsWithIds.put(R.id.rbKidneyAbnormal, 42);
        sViewsWithIds.put(R.id.btnComplete, 43);
    }
    
    private final LinearLayout rootLayout;
    
    /**
     * Starts as -1, with every bit set, and the constructor overwrites it with 1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ActivityAddMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 44 slots, one more than the highest id slot, so index 43 (btnComplete) fits and
        // index 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAddMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot for its field: btnComplete is first in the parameter list
        // but comes from bindings[43], and etMemberName comes from bindings[8]. A view of a
        // different class at any slot throws a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[43]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[36]
            , (EditText) bindings[30]
            , (EditText) bindings[24]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (YLCircleImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (View) bindings[13]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[32]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[42]
            , (RadioButton) bindings[41]
            , (RadioButton) bindings[39]
            , (RadioButton) bindings[38]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[33]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[17]
            , (RadioGroup) bindings[10]
            , (RadioGroup) bindings[31]
            , (RadioGroup) bindings[25]
            , (RadioGroup) bindings[19]
            , (RadioGroup) bindings[40]
            , (RadioGroup) bindings[37]
            , (RadioGroup) bindings[15]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TagFlowLayout) bindings[35]
            , (TagFlowLayout) bindings[29]
            , (TagFlowLayout) bindings[23]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout's root must be of that class.
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the plain tag that identified the layout during mapping; setRootTag then stores
        // this binding on the root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Writes and reads of the flag share this object's lock, so a change made on one thread is
        // visible to a check on another.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already set by then, so the pass it
        // requests sees the binding as dirty.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with an observed-field count of 0 there is nothing whose change should
        // trigger a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id, stores nothing and returns true on every call.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        // Nothing else runs here, so a call just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
