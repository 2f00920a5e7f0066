/*
 * Wires the back image, PDFView and title of activity_pdf into ActivityPdfBinding and tracks
 * whether a rebind is pending. mapBindings collects the views into a 4-slot array, and the private
 * constructor casts them into the parent's fields. The only state is the dirty flag, set by
 * invalidateAll and cleared by executeBindings.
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

import com.calnolin.app.R;
import com.calnolin.app.pdfview.PDFView;

public class ActivityPdfBindingImpl extends ActivityPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids take slots 1 to 3 and the root takes slot 0, which is why 4 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.myPdfview, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PDFView comes from slot 3 even though it is the second argument, because arguments
        // follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PDFView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; the next line then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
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
        // True from construction until a pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass just clears the flags; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
