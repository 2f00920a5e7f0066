package com.calnolin.app.dialog;

import android.view.View;

/**
 * Routes a click to the no-review dialog: 0 closes, 1 confirms, and 2 to 6 select tags 1 to 5.
 */
public final class NoReviewDialogClickListener implements View.OnClickListener {
    public final DialogNoReview noReviewDialog;
    public final int clickAction;

    public NoReviewDialogClickListener(DialogNoReview noReviewDialog, int clickAction) {
        this.clickAction = clickAction;
        this.noReviewDialog = noReviewDialog;
    }


    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0:
                DialogNoReview.onCloseClick(noReviewDialog, v);
                break;
            case 1:
                DialogNoReview.onSureClick(noReviewDialog, v);
                break;
            case 2:
                DialogNoReview.onTag1Click(noReviewDialog, v);
                break;
            case 3:
                DialogNoReview.onTag2Click(noReviewDialog, v);
                break;
            case 4:
                DialogNoReview.onTag3Click(noReviewDialog, v);
                break;
            case 5:
                DialogNoReview.onTag4Click(noReviewDialog, v);
                break;
            case 6:
                DialogNoReview.onTag5Click(noReviewDialog, v);
                break;
            // Every code outside 0 to 6, negatives included, lands on the sixth tag, so a new
            // action needs its own case above this one.
            default:
                DialogNoReview.onTag6Click(noReviewDialog, v);
                break;
        }
    }

}
