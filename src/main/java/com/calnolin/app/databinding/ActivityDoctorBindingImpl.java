/*
 * Builds the concrete binding for activity_doctor. A static table maps each child view id to a
 * slot, mapBindings fills a 20-slot array by walking the root, and the private constructor hands
 * those slots to the parent's fields. The layout has no variables or observable fields, so the
 * rebinding cycle reduces to one dirty flag. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Every access to the flag happens
 * under the instance lock.
 */
package com.calnolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityDoctorBindingImpl extends ActivityDoctorBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 through 19. The array size of 20
        // passed to mapBindings has to be at least the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ly_content, 2);
        sViewsWithIds.put(R.id.fly_foot_bar_container, 3);
        sViewsWithIds.put(R.id.lly_circle_anim, 4);
        sViewsWithIds.put(R.id.ivCircleBg1, 5);
        sViewsWithIds.put(R.id.ivCircleBg2, 6);
        sViewsWithIds.put(R.id.ivCircleBg3, 7);
        sViewsWithIds.put(R.id.lly_home_bar_message, 8);
        sViewsWithIds.put(R.id.rl_1, 9);
        sViewsWithIds.put(R.id.iv_home_bar_message, 10);
        sViewsWithIds.put(R.id.tv_txt1, 11);
        sViewsWithIds.put(R.id.lly_home_bar_recommend, 12);
        sViewsWithIds.put(R.id.rl_2, 13);
        sViewsWithIds.put(R.id.iv_home_bar_recommend, 14);
        sViewsWithIds.put(R.id.tv_txt2, 15);
        sViewsWithIds.put(R.id.lly_home_bar_application, 16);
        sViewsWithIds.put(R.id.rl_3, 17);
        sViewsWithIds.put(R.id.iv_home_bar_application, 18);
        sViewsWithIds.put(R.id.tv_txt3, 19);
    }

    public ActivityDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views first, then delegates to the private constructor with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots follow sViewsWithIds: for example, ly_content is put at 2 and
        // arrives as lyContent, the twelfth view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag mapBindings read from the root, before setRootTag stores this binding on
        // it.
        this.main.setTag(null);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Field initializers ran right after super(), so mDirtyFlags is all ones here.
        // invalidateAll narrows it to 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; it schedules executeBindings rather than setting
        // views directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending. Only
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no case exists and every change is reported
        // as needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only clears the dirty state. hasPendingBindings
            // then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
