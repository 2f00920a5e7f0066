/*
 * Dismisses the held dialog when clicked. Kinds 0, 1, 2 and any other value all take the same
 * dismiss path.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener
        implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int n) {
        this.kind = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Dialog dialog = this.dialog;
        switch (n) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
        }
        dialog.dismiss();
    }
}
