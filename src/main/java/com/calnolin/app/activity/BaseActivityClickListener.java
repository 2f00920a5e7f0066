/*
 * Shares one click listener type among several screens, holding the activity by its base type and
 * casting it by kind. Kind 0 needs an AdminWebViewActivity. Kind 1 works with any BaseActivity and
 * acts as a back press. Any other kind needs a VideoPreviewActivity.
 */
package com.calnolin.app.activity;

import android.view.View;

import com.calnolin.app.BaseActivity;

public final class BaseActivityClickListener
        implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (n) {
            case 0: {
                AdminWebViewActivity.onViewClick((AdminWebViewActivity) baseActivity, view);
                return;
            }
            case 1: {
                baseActivity.onBackPressed();
                return;
            }
        }
        ((VideoPreviewActivity) baseActivity).onClick(view);
    }
}
