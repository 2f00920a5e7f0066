/*
 * Runs a DoctorDetailActivity navigation when the confirm dialog is accepted: action 0 goes to
 * identity verification and every other value goes to login. This is the reverse of the Daozhen
 * confirm handler, where 1 means login, so codes are not shared between the two classes.
 */
package com.calnolin.app.activity;

import com.calnolin.app.dialog.ConfirmDialog;

/**
 * 多路复用的 {@link ConfirmDialog.OnConfirmListener}，由 action 选择
 * {@link DoctorDetailActivity} 的确认处理方法（身份验证或登录）。
 */
public final class DoctorDetailConfirmListener implements ConfirmDialog.OnConfirmListener {

    private static final int ACTION_OPEN_IDENTITY_VERIFICATION = 0;

    public final int action;
    public final DoctorDetailActivity activity;

    public DoctorDetailConfirmListener(DoctorDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        switch (action) {
            case ACTION_OPEN_IDENTITY_VERIFICATION:
                activity.navigateToIdentityVerification();
                break;
            default:
                activity.navigateToLogin();
                break;
        }
    }
}
