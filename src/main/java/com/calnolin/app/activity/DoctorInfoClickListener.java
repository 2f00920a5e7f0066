package com.calnolin.app.activity;

import android.view.View;

/**
 * Routes clicks on the doctor-info screen to one action per kind.
 */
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
        // Kinds 0..7 map to the cases below. Any other value, such as 8, falls through to editing
        // the video price.
        int n = this.kind;
        DoctorInfoActivity doctorInfoActivity = this.activity;
        switch (n) {
            case 0: {
                DoctorInfoActivity.toggleTextService(doctorInfoActivity, view);
                return;
            }
            case 1: {
                DoctorInfoActivity.toggleVideoService(doctorInfoActivity, view);
                return;
            }
            case 2: {
                DoctorInfoActivity.editName(doctorInfoActivity, view);
                return;
            }
            case 3: {
                DoctorInfoActivity.editWorkingIn(doctorInfoActivity, view);
                return;
            }
            case 4: {
                DoctorInfoActivity.editCertificateNo(doctorInfoActivity, view);
                return;
            }
            case 5: {
                DoctorInfoActivity.editGoodAt(doctorInfoActivity, view);
                return;
            }
            case 6: {
                DoctorInfoActivity.editContent(doctorInfoActivity, view);
                return;
            }
            case 7: {
                DoctorInfoActivity.editTextPrice(doctorInfoActivity, view);
                return;
            }
        }
        DoctorInfoActivity.editVideoPrice(doctorInfoActivity, view);
    }
}
