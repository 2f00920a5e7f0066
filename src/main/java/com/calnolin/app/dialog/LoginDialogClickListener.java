/*
 * Routes a click to the login dialog. Action code 0 calls sureClicked, and every other code calls
 * cancelClicked with the clicked view.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final DialogLogin loginDialog;
    public final int clickAction;

    public LoginDialogClickListener(DialogLogin loginDialog, int clickAction) {
        this.clickAction = clickAction;
        this.loginDialog = loginDialog;
    }


    @Override
    public final void onClick(View v) {
        // Only 0 is matched, so an unknown code such as 1 or -1 falls through to cancelClicked.
        switch (clickAction) {
            case 0:
                loginDialog.sureClicked(v);
                break;
            default:
                loginDialog.cancelClicked(v);
                break;
        }
    }

}
