/*
 * Forwards a click on the review dialog. Action code 0 goes to onCloseClick, and every other code
 * goes to onSureClick.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class ReviewDialogClickListener implements View.OnClickListener {
    public final DialogReview reviewDialog;
    public final int clickAction;

    public ReviewDialogClickListener(DialogReview reviewDialog, int clickAction) {
        this.clickAction = clickAction;
        this.reviewDialog = reviewDialog;
    }


    @Override
    public final void onClick(View v) {
        // Unlike the login and scan listeners, the default here confirms, so an unexpected code
        // such as 3 reaches onSureClick, not onCloseClick.
        switch (clickAction) {
            case 0:
                reviewDialog.onCloseClick(v);
                break;
            default:
                reviewDialog.onSureClick(v);
                break;
        }
    }

}
