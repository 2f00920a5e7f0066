/*
 * Routes a click on the scan dialog to onSureClick for action code 0, and to onCancelClick for
 * every other code, passing the clicked view along.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class ScanDialogClickListener implements View.OnClickListener {
    public final DialogScan scanDialog;
    public final int clickAction;

    public ScanDialogClickListener(DialogScan scanDialog, int clickAction) {
        this.clickAction = clickAction;
        this.scanDialog = scanDialog;
    }


    @Override
    public final void onClick(View v) {
        // The code is held in a final field, so each instance always calls the same handler.
        switch (clickAction) {
            case 0:
                scanDialog.onSureClick(v);
                break;
            default:
                scanDialog.onCancelClick(v);
                break;
        }
    }

}
