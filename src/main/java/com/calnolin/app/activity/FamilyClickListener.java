/*
 * Handles the family screen's two clicks. Kind 0 acts as a back press, and any other kind opens
 * the dialog for adding a family.
 */
package com.calnolin.app.activity;

import android.view.View;

public final class FamilyClickListener
        implements View.OnClickListener {
    public final int kind;
    public final FamilyActivity activity;

    public FamilyClickListener(FamilyActivity familyActivity, int n) {
        this.kind = n;
        this.activity = familyActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        FamilyActivity familyActivity = this.activity;
        switch (n) {
            case 0: {
                familyActivity.onBackPressed();
                return;
            }
        }
        familyActivity.showAddFamilyDialog();
    }
}
