/*
 * Routes a click to one of three DoctorSttingFragment handlers, chosen by the kind given at
 * construction, so one listener class can serve several views.
 */
package com.calnolin.app.fragment;

import android.view.View;

public final class DoctorSettingClickListener implements View.OnClickListener {
    public final DoctorSttingFragment fragment;
    public final int kind;

    public DoctorSettingClickListener(DoctorSttingFragment doctorSttingFragment, int i) {
        this.kind = i;
        this.fragment = doctorSttingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DoctorSttingFragment doctorSttingFragment = this.fragment;
        // Only 0 and 1 are matched exactly; every other kind, including negatives, falls to
        // onLogoutClick.
        switch (i) {
            case 0:
                doctorSttingFragment.onPersonClick(view);
                return;
            case 1:
                doctorSttingFragment.onAddressClick(view);
                return;
            default:
                doctorSttingFragment.onLogoutClick(view);
                return;
        }
    }
}
