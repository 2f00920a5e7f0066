/*
 * Forwards clicks to the message dialog using the action code fixed at construction. Code 0
 * cancels, 1 closes, and anything else calls sureClicked.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class MsgDialogClickListener implements View.OnClickListener {
    public final DialogMsg msgDialog;
    public final int clickAction;

    public MsgDialogClickListener(DialogMsg msgDialog, int clickAction) {
        this.clickAction = clickAction;
        this.msgDialog = msgDialog;
    }


    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0:
                msgDialog.cancelClicked(v);
                break;
            case 1:
                msgDialog.closeClicked(v);
                break;
            // The default catches every code except 0 and 1, so 2, 7 and -1 all reach sureClicked.
            default:
                msgDialog.sureClicked(v);
                break;
        }
    }

}
