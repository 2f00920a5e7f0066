package com.calnolin.app.fragment;

import androidx.activity.result.ActivityResultCallback;

import com.calnolin.app.dialog.ConfirmDialog;

/**
 * One listener class serves several HomeFragment callbacks. The index picks the handler, and its
 * meaning differs between the confirm path and the result path.
 */
public final class HomeFragmentListener implements ConfirmDialog.OnConfirmListener, ActivityResultCallback {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onConfirm() {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        // Index 0 opens login for a reservation. Any other index opens the live-stream login.
        switch (i) {
            case 0:
                HomeFragment.openLoginFromReservation(homeFragment);
                return;
            default:
                HomeFragment.openLoginFromLive(homeFragment);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result type must match the index. Index 0 expects a String scan result, and any
        // other index a Boolean contract result. A mismatch throws ClassCastException.
        switch (this.index) {
            case 0:
                HomeFragment.handleScanResult(this.fragment, (String) obj);
                return;
            case 1:
                HomeFragment.onHomeContractResult(this.fragment, (Boolean) obj);
                return;
            default:
                HomeFragment.onFamilyContractResult(this.fragment, (Boolean) obj);
                return;
        }
    }
}
