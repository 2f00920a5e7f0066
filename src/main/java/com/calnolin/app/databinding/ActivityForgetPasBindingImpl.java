/*
 * Binds the views of the forgotten-password screen layout, with no data variables. The public
 * constructor has ViewDataBinding.mapBindings gather twelve views: the root in slot 0 and eleven
 * views placed by the static id table. The private constructor passes them to
 * ActivityForgetPasBinding in its parameter order. A dirty-flag long drives rebinding:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it to 0.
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

public class ActivityForgetPasBindingImpl extends ActivityForgetPasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout ids keep their underscored form, so R.id.et_account fills the etAccount field
        // through slot 2. The slots run from 1 to 11 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.et_account, 2);
        sViewsWithIds.put(R.id.et_verificationcode, 3);
        sViewsWithIds.put(R.id.tvSendCode, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.line4, 9);
        sViewsWithIds.put(R.id.line5, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityForgetPasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus eleven mapped ids. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: etAccount from slot 2, etPassword from
        // slot 5, then etVerificationcode from slot 3. The three EditText casts share a type, so
        // swapping their indices would compile and silently mix up the fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // so it can be looked up again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so the flags end at 1 and the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used, because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored, and the method returns true.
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
            // A rebind has no expressions to run, so it only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
