/*
 * Lets a HomeFragment act as both a confirm-dialog listener and an activity-result callback. The
 * constructor index decides which fragment method a result reaches.
 */
package com.calnolin.app.fragment;

import androidx.activity.result.ActivityResultCallback;

import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.dialog.ConfirmDialog;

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
        // The index makes no difference here: both branches start login with the fragment's host
        // activity.
        switch (i) {
            case 0:
                LoginActivity.start(homeFragment.getActivity());
                return;
            default:
                LoginActivity.start(homeFragment.getActivity());
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast by index: 0 expects a String scan result, and 1 or higher expects a
        // Boolean. The registered contract's output type must match the index.
        switch (this.index) {
            case 0:
                this.fragment.processScanResult((String) obj);
                return;
            case 1:
                this.fragment.refreshFamilyListOnHomeResult((Boolean) obj);
                return;
            default:
                this.fragment.refreshFamilyListOnFamilyResult((Boolean) obj);
                return;
        }
    }
}
