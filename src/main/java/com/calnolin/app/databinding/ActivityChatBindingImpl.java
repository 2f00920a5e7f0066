/*
 * Concrete binding for R.layout.activity_chat that finds thirty-one id-tagged views and the root
 * LinearLayout in one mapBindings pass and passes them to the parent's fields. The static table
 * gives each id its array slot. The constructor casts the slots in the parent's parameter order,
 * tags the root and calls invalidateAll. Because nothing is observed and no variables exist,
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether that flag is
 * still set.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids from 1 to 31, with slot 0 kept for the root. A new id-tagged view
        // needs a fresh slot here, a larger count in mapBindings and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llTime, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.llDoctor, 6);
        sViewsWithIds.put(R.id.btnJieshu, 7);
        sViewsWithIds.put(R.id.btntuizhen, 8);
        sViewsWithIds.put(R.id.llDoctorNew, 9);
        sViewsWithIds.put(R.id.ivJiantou, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.rvChatMessages, 12);
        sViewsWithIds.put(R.id.tvNoMoreData, 13);
        sViewsWithIds.put(R.id.tvKuaijie, 14);
        sViewsWithIds.put(R.id.llBottomArea, 15);
        sViewsWithIds.put(R.id.llBottom, 16);
        sViewsWithIds.put(R.id.ivVoice, 17);
        sViewsWithIds.put(R.id.ivKeyboard, 18);
        sViewsWithIds.put(R.id.etInput, 19);
        sViewsWithIds.put(R.id.tvRecordButton, 20);
        sViewsWithIds.put(R.id.ivEmoji, 21);
        sViewsWithIds.put(R.id.ivMore, 22);
        sViewsWithIds.put(R.id.btnSend, 23);
        sViewsWithIds.put(R.id.llFunctionPanel, 24);
        sViewsWithIds.put(R.id.llGallery, 25);
        sViewsWithIds.put(R.id.llRecord, 26);
        sViewsWithIds.put(R.id.llOrder, 27);
        sViewsWithIds.put(R.id.llJuBao, 28);
        sViewsWithIds.put(R.id.llEmojiPanel, 29);
        sViewsWithIds.put(R.id.viewPagerEmoji, 30);
        sViewsWithIds.put(R.id.layoutEmojiIndicator, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is thirty-one mapped ids plus root slot 0. The array must be at least
        // one larger than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, which is name order: btnJieshu comes from
        // slot 7 and btnSend from slot 23. Each cast must match the field's declared type, for
        // example TextView for slot 23.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after the tree has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library hands back this instance for it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial flag to the single root bit 0x1 and asks for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, matching the zero local field count given to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the full binding pass: with no expressions to evaluate, setting the flag to
            // 0 is all that happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
