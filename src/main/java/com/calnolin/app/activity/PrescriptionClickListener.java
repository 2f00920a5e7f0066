/*
 * Forwards clicks on the prescription detail screen to static PrescriptionDetailsActivity
 * handlers, passing the activity and the clicked view. Kind 0 goes to back, 1 goes to review, and
 * any other value goes to no review. The activity must be supplied at construction, because each
 * handler receives it as its first argument.
 */
package com.calnolin.app.activity;

import android.view.View;

public final class PrescriptionClickListener
        implements View.OnClickListener {
    public final int kind;
    public final PrescriptionDetailsActivity activity;

    public PrescriptionClickListener(PrescriptionDetailsActivity prescriptionDetailsActivity, int n) {
        this.kind = n;
        this.activity = prescriptionDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        PrescriptionDetailsActivity prescriptionDetailsActivity = this.activity;
        switch (n) {
            case 0: {
                PrescriptionDetailsActivity.onBackClick(prescriptionDetailsActivity, view);
                return;
            }
            case 1: {
                PrescriptionDetailsActivity.onReviewClick(prescriptionDetailsActivity, view);
                return;
            }
        }
        PrescriptionDetailsActivity.onNoReviewClick(prescriptionDetailsActivity, view);
    }
}
