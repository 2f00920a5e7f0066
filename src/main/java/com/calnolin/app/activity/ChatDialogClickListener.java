/*
 * Handles a button inside an AlertDialog, passing the activity, the dialog and the clicked view to
 * ChatActivity so the handler gets the dialog the button belongs to. Action 0 confirms a record
 * choice, and any other value confirms an order choice.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * 多路复用的对话框按钮单击监听器，action 决定要执行的逻辑。
 */
public final class ChatDialogClickListener implements View.OnClickListener {

    private static final int ACTION_CONFIRM_RECORD = 0;

    public final int action;
    public final ChatActivity activity;
    /**
     * Captured at construction, so each dialog instance needs its own listener.
     */
    public final AlertDialog dialog;

    public ChatDialogClickListener(ChatActivity activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case ACTION_CONFIRM_RECORD:
                ChatActivity.onConfirmRecordClick(activity, dialog, v);
                break;
            default:
                ChatActivity.onConfirmOrderClick(activity, dialog, v);
                break;
        }
    }
}
