/*
 * Passes a click to a DeviceActionBottomSheet.Builder based on the action code fixed at
 * construction. Code 0 calls onRemoveClicked and returns, and every other code falls through to
 * onCancelClicked.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class DeviceActionClickListener implements View.OnClickListener {
    public final int action;
    public final DeviceActionBottomSheet.Builder owner;

    public DeviceActionClickListener(DeviceActionBottomSheet.Builder builder, int action) {
        this.action = action;
        this.owner = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                owner.onRemoveClicked(view);
                return;
            }
        }
        owner.onCancelClicked(view);
    }
}
