/*
 * Forwards a click to the no-review dialog, choosing one of eight handlers by the action code
 * given at construction. The code cannot change afterwards because the field is final.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class NoReviewDialogClickListener implements View.OnClickListener {
    public final DialogNoReview noReviewDialog;
    public final int clickAction;

    public NoReviewDialogClickListener(DialogNoReview noReviewDialog, int clickAction) {
        this.clickAction = clickAction;
        this.noReviewDialog = noReviewDialog;
    }


    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 go to close and confirm, and 2 to 6 go to tag1 through tag5 in order, so
        // code 4 reaches tag3Clicked. Every other value, including 7 or a negative, reaches
        // tag6Clicked.
        switch (clickAction) {
            case 0:
                noReviewDialog.closeClicked(v);
                break;
            case 1:
                noReviewDialog.sureClicked(v);
                break;
            case 2:
                noReviewDialog.tag1Clicked(v);
                break;
            case 3:
                noReviewDialog.tag2Clicked(v);
                break;
            case 4:
                noReviewDialog.tag3Clicked(v);
                break;
            case 5:
                noReviewDialog.tag4Clicked(v);
                break;
            case 6:
                noReviewDialog.tag5Clicked(v);
                break;
            default:
                noReviewDialog.tag6Clicked(v);
                break;
        }
    }

}
