/*
 * Concrete binding for activity_doctor_detail. Its static table assigns 23 view ids to slots 1
 * through 23, and mapBindings fills a 24-slot array from the root. The private constructor then
 * casts each slot to the type the parent expects. Slot 0, the root LinearLayout, is kept privately
 * as mboundView0. Nothing in the layout is bound to data, so the lifecycle is one long dirty flag
 * guarded by the instance lock: set by invalidateAll, read by hasPendingBindings, cleared by
 * executeBindings.
 */
package com.calnolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots. A view whose id is absent from this table gets
        // no slot and has no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_doctor_avatar, 2);
        sViewsWithIds.put(R.id.tv_doctor_name, 3);
        sViewsWithIds.put(R.id.iv_verified, 4);
        sViewsWithIds.put(R.id.tv_verified_text, 5);
        sViewsWithIds.put(R.id.tv_online_status, 6);
        sViewsWithIds.put(R.id.tv_title_department, 7);
        sViewsWithIds.put(R.id.tv_expertise, 8);
        sViewsWithIds.put(R.id.tv_certificate_no, 9);
        sViewsWithIds.put(R.id.tv_more_info, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.ll_text_consultation, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.tv_text_price, 15);
        sViewsWithIds.put(R.id.iv_text_selected, 16);
        sViewsWithIds.put(R.id.ll_video_consultation, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.tvVideo, 19);
        sViewsWithIds.put(R.id.tv_video_price, 20);
        sViewsWithIds.put(R.id.iv_video_selected, 21);
        sViewsWithIds.put(R.id.tvDes, 22);
        sViewsWithIds.put(R.id.btn_go_consultation, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus 23 mapped ids, running from iv_back at 1 up to
        // btn_go_consultation at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. For example, slot 2 is cast to the avatar view class and slot 23
        // becomes btnGoConsultation.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.android.library.YLCircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The parent declares no field for the root, so it is held here. Its tag is cleared after
        // mapping, and setRootTag then attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers have set mDirtyFlags to all ones. invalidateAll replaces
        // that with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit in use, since no variables claim other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever observed, so the empty switch falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 under the lock is the whole binding pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
