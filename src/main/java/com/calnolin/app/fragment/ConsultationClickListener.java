package com.calnolin.app.fragment;

import android.view.View;

/**
 * One listener class routes to several static handlers, chosen by kind.
 */
public final class ConsultationClickListener implements View.OnClickListener {
    public final int kind;

    public ConsultationClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 to 2 are DoctorConsultationFragment's tv1 to tv3, whose clicks do nothing there either;
        // 3 to 4 go to PharmacistConsultationFragment.
        // Any other value, including 5 or a negative, falls through to the pharmacist third
        // handler.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                PharmacistConsultationFragment.handleFirstClick(view);
                return;
            case 4:
                PharmacistConsultationFragment.handleSecondClick(view);
                return;
            default:
                PharmacistConsultationFragment.handleThirdClick(view);
                return;
        }
    }
}
