/*
 * Sends a click on the release-device dialog to sureClicked when built with action code 0, and to
 * cancelClicked for any other code.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class ReleaseDeviceDialogClickListener implements View.OnClickListener {
    public final DialogReleaseDevice releaseDeviceDialog;
    public final int clickAction;

    public ReleaseDeviceDialogClickListener(DialogReleaseDevice releaseDeviceDialog, int clickAction) {
        this.clickAction = clickAction;
        this.releaseDeviceDialog = releaseDeviceDialog;
    }


    @Override
    public final void onClick(View v) {
        // Only 0 is special, so a code of 1 and a code of 42 behave the same and both cancel.
        switch (clickAction) {
            case 0:
                releaseDeviceDialog.sureClicked(v);
                break;
            default:
                releaseDeviceDialog.cancelClicked(v);
                break;
        }
    }

}
