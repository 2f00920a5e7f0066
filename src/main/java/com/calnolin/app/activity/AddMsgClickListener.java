/*
 * Handles two clicks on the message-adding screen. Kind 0 acts as a back press, and any other kind
 * opens the message dialog with true and a null second argument.
 */
package com.calnolin.app.activity;

import android.view.View;

public final class AddMsgClickListener
        implements View.OnClickListener {
    public final int kind;
    public final AddMsgActivity activity;

    public AddMsgClickListener(AddMsgActivity addMsgActivity, int n) {
        this.kind = n;
        this.activity = addMsgActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        AddMsgActivity addMsgActivity = this.activity;
        switch (n) {
            case 0: {
                addMsgActivity.onBackPressed();
                return;
            }
        }
        addMsgActivity.showMsgDialog(true, null);
    }
}
