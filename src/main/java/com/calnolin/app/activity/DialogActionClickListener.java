/*
 * Handles a confirm button inside one of two dialogs, and the constructor overload used fixes the
 * kind. For the post screen it passes the wheel picker and the dialog on to confirm the circle
 * choice, leaving dismissal to the activity. For member management it dismisses the dialog itself
 * and then opens editing for the stored member.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.entity.MemberBean;

public final class DialogActionClickListener
        implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;
    /**
     * Holds a WheelView for kind 0 or a MemberBean for kind 1, and onClick casts it back
     * accordingly.
     */
    public final Object data;
    public final Dialog dialog;

    public DialogActionClickListener(AddPostActivity addPostActivity, WheelView wheelView, Dialog dialog) {
        this.kind = 0;
        this.activity = addPostActivity;
        this.data = wheelView;
        this.dialog = dialog;
    }

    public DialogActionClickListener(MemberManageActivity memberManageActivity, Dialog dialog, MemberBean memberBean) {
        this.kind = 1;
        this.activity = memberManageActivity;
        this.dialog = dialog;
        this.data = memberBean;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Dialog dialog = this.dialog;
        Object object = this.data;
        BaseActivity baseActivity = this.activity;
        switch (n) {
            case 0: {
                ((AddPostActivity) baseActivity).confirmCircleSelection((WheelView) object, dialog);
                return;
            }
        }
        dialog.dismiss();
        ((MemberManageActivity) baseActivity).editMember((MemberBean) object);
    }
}
