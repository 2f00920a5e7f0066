/*
 * Passes a click to a DialogEnd.Builder. An action of 0 calls serviceClicked, and any other value
 * calls cancelClicked; the code is fixed when the listener is built.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class DialogEndClickListener implements View.OnClickListener {
    public final int action;
    public final DialogEnd.Builder owner;

    public DialogEndClickListener(DialogEnd.Builder builder, int action) {
        this.action = action;
        this.owner = builder;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            owner.cancelClicked(view);
            return;
        }
        owner.serviceClicked(view);
    }
}
