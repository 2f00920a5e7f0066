// Replacement for XPopup's BasePopupView, written for this project: a popup shown as a platform Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;

/**
 * Unlike XPopup's BasePopupView, a FrameLayout, this class is no View and cannot go into a layout.
 */
public abstract class BasePopupView {
    protected final Context context;
    protected boolean dismissOnTouchOutside = true;
    protected boolean dismissOnBackPressed = true;
    private Dialog dialog;

    protected BasePopupView(Context context) {
        this.context = context;
    }

    protected abstract Dialog createDialog();

    /** Called by XPopup.Builder with its settings. */
    public void setDismissRules(boolean onTouchOutside, boolean onBackPressed) {
        dismissOnTouchOutside = onTouchOutside;
        dismissOnBackPressed = onBackPressed;
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = createDialog();
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
