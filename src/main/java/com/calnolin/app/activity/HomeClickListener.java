/*
 * Routes home screen clicks by kind. 0 acts as back and 1 updates the family. The remaining kinds
 * open the same family member confirmation dialog, each with its own title and message.
 */
package com.calnolin.app.activity;

import android.view.View;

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
        switch (n) {
            case 0: {
                homeActivity.onBackPressed();
                return;
            }
            case 1: {
                homeActivity.updateFamily();
                return;
            }
            case 2: {
                // Apart from the texts, kind 2 differs from the default case only in passing true
                // rather than false as the last flag.
                homeActivity.showFamilyMemberDialog(true, "移除家庭", "您确定要移除该家庭信息吗？", true);
                return;
            }
        }
        homeActivity.showFamilyMemberDialog(true, "离开家庭", "您确定要离开该家庭吗？", false);
    }
}
