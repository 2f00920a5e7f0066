/*
 * Routes clicks on the doctor info screen to nine handlers, with one instance per clickable view
 * and kind selecting the target. Kinds 0 and 1 toggle the text and video services. Kinds 2 through
 * 7 open the dialogs for name, working in, certificate number, good at, content and text price.
 * Any other kind opens the video price dialog. Each handler receives the clicked view.
 */
package com.calnolin.app.activity;

import android.view.View;

public final class DoctorInfoClickListener
        implements View.OnClickListener {
    public final int kind;
    public final DoctorInfoActivity activity;

    public DoctorInfoClickListener(DoctorInfoActivity doctorInfoActivity, int n) {
        this.kind = n;
        this.activity = doctorInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        DoctorInfoActivity doctorInfoActivity = this.activity;
        switch (n) {
            case 0: {
                doctorInfoActivity.toggleTextServiceClick(view);
                return;
            }
            case 1: {
                doctorInfoActivity.toggleVideoServiceClick(view);
                return;
            }
            case 2: {
                doctorInfoActivity.showNameDialog(view);
                return;
            }
            case 3: {
                doctorInfoActivity.showWorkingInDialog(view);
                return;
            }
            case 4: {
                doctorInfoActivity.showCertificateNoDialog(view);
                return;
            }
            case 5: {
                doctorInfoActivity.showGoodAtDialog(view);
                return;
            }
            case 6: {
                doctorInfoActivity.showContentDialog(view);
                return;
            }
            case 7: {
                doctorInfoActivity.showTextPriceDialog(view);
                return;
            }
        }
        doctorInfoActivity.showVideoPriceDialog(view);
    }
}
