/*
 * Forwards clicks on the add-member screen. Kind 0 goes to the back handler and every other kind
 * goes to the complete handler, with the clicked view passed along.
 */
package com.calnolin.app.activity;

import android.view.View;

public final class AddMemberClickListener
        implements View.OnClickListener {
    public final int kind;
    public final AddMemberActivity activity;

    public AddMemberClickListener(AddMemberActivity addMemberActivity, int n) {
        this.kind = n;
        this.activity = addMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        AddMemberActivity addMemberActivity = this.activity;
        switch (n) {
            case 0: {
                addMemberActivity.onBackClick(view);
                return;
            }
        }
        addMemberActivity.onCompleteClick(view);
    }
}
