package com.calnolin.app.activity;

import android.view.View;

/**
 * Routes the home screen's family actions by kind.
 */
public final class HomeClickListener
        implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int n) {
        this.kind = n;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        HomeActivity homeActivity = this.activity;
        // Kinds 0..2 are back, edit and delete. Any other kind is treated as leaving the family.
        switch (n) {
            case 0: {
                HomeActivity.onBackClicked(homeActivity, view);
                return;
            }
            case 1: {
                HomeActivity.onEditFamilyClicked(homeActivity, view);
                return;
            }
            case 2: {
                HomeActivity.onDeleteFamilyClicked(homeActivity, view);
                return;
            }
        }
        HomeActivity.onLeaveFamilyClicked(homeActivity, view);
    }
}
