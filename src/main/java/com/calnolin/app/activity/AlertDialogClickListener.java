/*
 * Closes one of three ChatActivity alert dialogs on click. It passes the dialog and the clicked
 * view to a ChatActivity static helper chosen by kind: 0 is record, 1 is prescription, and any
 * other value is order. The listener holds only the dialog, not the activity.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogClickListener
        implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        AlertDialog alertDialog = this.dialog;
        switch (n) {
            case 0: {
                ChatActivity.dismissRecordDialog(alertDialog, view);
                return;
            }
            case 1: {
                ChatActivity.dismissPrescriptionDialog(alertDialog, view);
                return;
            }
        }
        ChatActivity.dismissOrderDialog(alertDialog, view);
    }
}
