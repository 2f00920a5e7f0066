/*
 * Routes a click on the switch-member dialog. Action code 0 calls onAddMemberClick, and any other
 * code calls onConfirmClick with the same view.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class SwitchMemberDialogClickListener implements View.OnClickListener {
    public final DialogSwitchMember switchMemberDialog;
    public final int clickAction;

    public SwitchMemberDialogClickListener(DialogSwitchMember switchMemberDialog, int clickAction) {
        this.clickAction = clickAction;
        this.switchMemberDialog = switchMemberDialog;
    }


    @Override
    public final void onClick(View v) {
        // The default confirms, so a listener built with 1, 5 or any other non-zero code always
        // reaches onConfirmClick.
        switch (clickAction) {
            case 0:
                switchMemberDialog.onAddMemberClick(v);
                break;
            default:
                switchMemberDialog.onConfirmClick(v);
                break;
        }
    }

}
