// Replacement for Kongzue DialogV3's TipDialog, written for this project: closes the wait dialog that is shown.
package com.kongzue.dialog.v3;

public class TipDialog {
    private TipDialog() {
    }

    public static void dismiss() {
        if (WaitDialog.current != null) {
            if (WaitDialog.current.isShowing()) {
                try {
                    WaitDialog.current.dismiss();
                } catch (IllegalArgumentException windowGone) {
                    // the activity that showed it is gone with its window
                }
            }
            WaitDialog.current = null;
        }
    }
}
