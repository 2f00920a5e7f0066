/*
 * Passes a Boolean activity result to the static onContractResult of one of two pharmacist
 * fragments, chosen by index.
 */
package com.calnolin.app.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

public final class PharmacistResultCallback implements ActivityResultCallback {
    public final int index;
    public final Fragment fragment;

    public PharmacistResultCallback(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Index 0 needs a PharmacistConsultationFragment and any other index needs a
        // PharmacistSttingFragment. The result must be a Boolean, or the casts throw.
        switch (this.index) {
            case 0:
                PharmacistConsultationFragment.onContractResult((PharmacistConsultationFragment) this.fragment, (Boolean) obj);
                return;
            default:
                PharmacistSttingFragment.onContractResult((PharmacistSttingFragment) this.fragment, (Boolean) obj);
                return;
        }
    }
}
