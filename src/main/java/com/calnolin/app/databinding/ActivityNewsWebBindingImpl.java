/*
 * Connects the activity_news_web view tree to the parent's three fields and keeps the root
 * LinearLayout. A static table registers three ids at slots 1 to 3. ViewDataBinding.mapBindings
 * fills a four-slot array from that table, and the private constructor casts each slot to its
 * field. With no variables or observed fields, the dirty flag only toggles: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityNewsWebBindingImpl extends ActivityNewsWebBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; all access goes through synchronized blocks on this
     * object.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees the binding as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        // Each slot number must match the constructor's cast; for example, mywebview is registered
        // at 3 and read as a WebView from views[3].
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.mywebview, 3);
    }

    public ActivityNewsWebBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size 4 is the root slot 0 plus the three registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNewsWebBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Order follows the parent constructor: ivBack from slot 1, mywebview from 3 and tvTitle
        // from 2.
        super(bindingComponent, view, 0, (ImageView) views[1], (WebView) views[3], (TextView) views[2]);
        // Setting -1 marks every bit dirty, so the binding is pending from creation.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) views[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
