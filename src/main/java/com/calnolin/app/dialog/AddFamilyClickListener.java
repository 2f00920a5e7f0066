/*
 * Passes a click to a DialogAddFamily. An action of 0 calls onSureClicked, and any other value
 * calls onCloseClicked, so one class can serve both buttons.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class AddFamilyClickListener implements View.OnClickListener {
    public final int action;
    public final DialogAddFamily owner;

    public AddFamilyClickListener(DialogAddFamily dialogAddFamily, int action) {
        this.action = action;
        this.owner = dialogAddFamily;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            owner.onCloseClicked(view);
            return;
        }
        owner.onSureClicked(view);
    }
}
