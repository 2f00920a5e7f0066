/*
 * Routes one activity-result callback to one of three screens, chosen by the integer given at
 * construction. The result object is cast to what each screen expects: a map for the two
 * permission results and a Boolean for login.
 */
package com.calnolin.app.activity;

import androidx.activity.result.ActivityResultCallback;

import com.calnolin.app.BaseActivity;

import java.util.Map;

public final class ActivityResultDispatcher
        implements ActivityResultCallback {
    /**
     * Selects the handler: 0 is DoctorInfoActivity, 1 is LoginActivity, and any other value is
     * PersonInfoActivity. The activity passed in must be of that type, or the cast in
     * onActivityResult throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityResultDispatcher(BaseActivity baseActivity, int n) {
        this.kind = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        int n = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (n) {
            case 0: {
                ((DoctorInfoActivity) baseActivity).handlePermissionResult((Map) object);
                return;
            }
            case 1: {
                ((LoginActivity) baseActivity).handleLoginResult((Boolean) object);
                return;
            }
        }
        ((PersonInfoActivity) baseActivity).onPermissionResult((Map) object);
    }
}
