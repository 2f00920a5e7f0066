/*
 * Routes clicks on DaozhenActivity buttons by action code: 0 sends the typed text, 1 opens the
 * history dialog, and any other value picks an image from the gallery.
 */
package com.calnolin.app.activity;

import android.view.View;

/**
 * 多路复用的 View 单击监听器，由 action 选择 DaozhenActivity 的点击处理方法。
 */
public final class DaozhenClickListener implements View.OnClickListener {

    private static final int ACTION_ON_SEND_BUTTON_CLICK = 0;
    private static final int ACTION_ON_HISTORY_BUTTON_CLICK = 1;

    public final int action;
    public final DaozhenActivity activity;

    public DaozhenClickListener(DaozhenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case ACTION_ON_SEND_BUTTON_CLICK:
                // The keyboard is hidden before sending. The input is trimmed, so "  hi " is sent
                // as "hi", and whitespace-only input reaches sendTextMessage as an empty string.
                activity.hideKeyboard();
                activity.sendTextMessage(activity.binding.etInput.getText().toString().trim());
                break;
            case ACTION_ON_HISTORY_BUTTON_CLICK:
                activity.showHistoryDialog();
                break;
            default:
                activity.selectImageFromGallery();
                break;
        }
    }
}
