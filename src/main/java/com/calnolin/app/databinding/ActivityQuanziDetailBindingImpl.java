/*
 * Concrete binding for ActivityQuanziDetailBinding. Thirteen view ids map to slots 1 through 13,
 * and mapBindings fills a 14-slot array from the root, with the root LinearLayout in slot 0. The
 * private constructor casts the slots into the parent's fields. Because it has no variables or
 * observed fields, the rebind cycle is one dirty flag, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public class ActivityQuanziDetailBindingImpl extends ActivityQuanziDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlTitleBar takes slot 1, but the constructor reorders slots to the parent's parameter
        // list. btnMore from slot 7 is the first argument, and tvUserName from slot 5 is the last.
        sViewsWithIds.put(R.id.rlTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivUserAvatar, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.btnMore, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.rvContentImages, 9);
        sViewsWithIds.put(R.id.tvCommentCount, 10);
        sViewsWithIds.put(R.id.rvComments, 11);
        sViewsWithIds.put(R.id.tvNoComment, 12);
        sViewsWithIds.put(R.id.btnWriteComment, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuanziDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuanziDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type. If the view at an id has another class, a
        // ClassCastException is thrown while the binding is built; for example, btnWriteComment
        // from slot 13 must be a Button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (YLCircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit used and marks the whole binding as needing a pass.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as invalidateAll and executeBindings keeps the
            // check consistent with a concurrent set or reset.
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
