/*
 * Binds the views of the doctor-info screen layout, with no data variables and no expressions to
 * evaluate. The public constructor has ViewDataBinding.mapBindings collect the layout's views into
 * a 27-slot array, guided by the static id-to-slot table. The private constructor then passes
 * those views to the ActivityDoctorInfoBinding constructor in that constructor's parameter order.
 * One long of dirty flags ties invalidateAll, hasPendingBindings and executeBindings together:
 * invalidation sets it to 1 and requests a rebind, and the rebind clears it to 0 without touching
 * any view.
 */
package com.calnolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public class ActivityDoctorInfoBindingImpl extends ActivityDoctorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id in the layout to its slot in the bindings array. Slot 0 is kept
        // for the root, so the slots run from 1 to 26, and every slot here must match a cast index
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llDoctorStting, 3);
        sViewsWithIds.put(R.id.llName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.llWorkingIn, 6);
        sViewsWithIds.put(R.id.tvWorkingIn, 7);
        sViewsWithIds.put(R.id.llWechatNum, 8);
        sViewsWithIds.put(R.id.tvWechatNum, 9);
        sViewsWithIds.put(R.id.llCertificateNo, 10);
        sViewsWithIds.put(R.id.tvCertificateNo, 11);
        sViewsWithIds.put(R.id.llGoodAt, 12);
        sViewsWithIds.put(R.id.tvGoodAt, 13);
        sViewsWithIds.put(R.id.llContent, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.llPrice, 16);
        sViewsWithIds.put(R.id.llPrice1, 17);
        sViewsWithIds.put(R.id.ivPrice1, 18);
        sViewsWithIds.put(R.id.llPrice11, 19);
        sViewsWithIds.put(R.id.tvPrice11, 20);
        sViewsWithIds.put(R.id.view11, 21);
        sViewsWithIds.put(R.id.llPrice2, 22);
        sViewsWithIds.put(R.id.ivPrice2, 23);
        sViewsWithIds.put(R.id.view22, 24);
        sViewsWithIds.put(R.id.llPrice22, 25);
        sViewsWithIds.put(R.id.tvPrice22, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the root in slot 0 plus the 26 mapped ids. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the base constructor's parameter order, not slot order: slot 18
        // goes to the first SwitchCompat and slot 23 to the second. A view whose real type differs
        // from its cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        // The root LinearLayout comes from slot 0 and is held only by this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then records this binding on the root view
        // so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, because it runs when the superclass
        // constructor returns. invalidateAll therefore leaves the flags at 1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under this object's lock, the same lock that invalidateAll and
        // executeBindings use when they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used, because no variables are bound. Setting it marks
                // the whole layout stale before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this accepts any id and value, stores nothing and returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
