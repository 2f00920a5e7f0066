/*
 * Forwards a click to the sex-setting builder rather than to a dialog. Action code 0 calls
 * onMaleClick, 1 calls onFemaleClick, and any other value calls onCancelClick.
 */
package com.calnolin.app.dialog;

import android.view.View;

public final class SexSettingClickListener implements View.OnClickListener {
    public final SettingSex.Builder sexBuilder;
    public final int clickAction;

    public SexSettingClickListener(SettingSex.Builder sexBuilder, int clickAction) {
        this.clickAction = clickAction;
        this.sexBuilder = sexBuilder;
    }


    @Override
    public final void onClick(View v) {
        // Any code outside 0 and 1, such as 2 or -1, ends in onCancelClick.
        switch (clickAction) {
            case 0:
                sexBuilder.onMaleClick(v);
                break;
            case 1:
                sexBuilder.onFemaleClick(v);
                break;
            default:
                sexBuilder.onCancelClick(v);
                break;
        }
    }

}
