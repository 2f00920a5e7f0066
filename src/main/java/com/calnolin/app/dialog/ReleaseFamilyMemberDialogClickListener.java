/*
 * Dispatches a click on the release-family-member dialog by a final action code. Code 0 calls
 * onSureClick with the clicked view, and any other value calls onCancelClick.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class ReleaseFamilyMemberDialogClickListener implements View.OnClickListener {
    public final DialogReleaseFamilyMember releaseFamilyMemberDialog;
    public final int clickAction;

    public ReleaseFamilyMemberDialogClickListener(DialogReleaseFamilyMember releaseFamilyMemberDialog, int clickAction) {
        this.clickAction = clickAction;
        this.releaseFamilyMemberDialog = releaseFamilyMemberDialog;
    }


    @Override
    public final void onClick(View v) {
        // The order differs from the message dialog, where 0 cancels. Here 0 is the confirming
        // path and the default cancels.
        switch (clickAction) {
            case 0:
                releaseFamilyMemberDialog.onSureClick(v);
                break;
            default:
                releaseFamilyMemberDialog.onCancelClick(v);
                break;
        }
    }

}
