/*
 * Routes a view click to one of thirteen ChatActivity static click handlers, chosen by the action
 * code fixed at construction. Each handler receives the activity and the clicked view. Codes 0 to
 * 11 cover sending, the record, order and image pickers, quick phrases, order actions, the panel
 * arrow, the input-mode buttons and the two panels. Any other code goes to the report handler.
 */
package com.calnolin.app.activity;

import android.view.View;

/**
 * 多路复用的 View 单击监听器，action 决定转发到 ChatActivity 的哪个点击处理方法。
 */
public final class ChatClickListener implements View.OnClickListener {

    private static final int ACTION_SEND_TEXT = 0;
    private static final int ACTION_SELECT_RECORD = 1;
    private static final int ACTION_SELECT_ORDER = 2;
    private static final int ACTION_SELECT_IMAGE = 3;
    private static final int ACTION_QUICK_PHRASE = 4;
    private static final int ACTION_FINISH_ORDER = 5;
    private static final int ACTION_RETURN_ORDER = 6;
    private static final int ACTION_DOCTOR_PANEL_ARROW = 7;
    private static final int ACTION_VOICE_MODE = 8;
    private static final int ACTION_KEYBOARD_MODE = 9;
    private static final int ACTION_EMOJI_PANEL = 10;
    private static final int ACTION_FUNCTION_PANEL = 11;

    /**
     * Only 0 to 11 have named cases; unknown codes are not rejected and end up treated as a report
     * click.
     */
    public final int action;
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cases match private constants, so callers must pass the same raw numbers, for example 10
        // for the emoji panel and 11 for the function panel.
        switch (action) {
            case ACTION_SEND_TEXT:
                ChatActivity.onSendTextClick(activity, v);
                break;
            case ACTION_SELECT_RECORD:
                ChatActivity.onSelectRecordClick(activity, v);
                break;
            case ACTION_SELECT_ORDER:
                ChatActivity.onSelectOrderClick(activity, v);
                break;
            case ACTION_SELECT_IMAGE:
                ChatActivity.onSelectImageClick(activity, v);
                break;
            case ACTION_QUICK_PHRASE:
                ChatActivity.onQuickPhraseClick(activity, v);
                break;
            case ACTION_FINISH_ORDER:
                ChatActivity.onFinishOrderClick(activity, v);
                break;
            case ACTION_RETURN_ORDER:
                ChatActivity.onReturnOrderClick(activity, v);
                break;
            case ACTION_DOCTOR_PANEL_ARROW:
                ChatActivity.onDoctorPanelArrowClick(activity, v);
                break;
            // Voice mode (8) and keyboard mode (9) are separate handlers, not one toggle, so each
            // button needs its own code.
            case ACTION_VOICE_MODE:
                ChatActivity.onVoiceModeClick(activity, v);
                break;
            case ACTION_KEYBOARD_MODE:
                ChatActivity.onKeyboardModeClick(activity, v);
                break;
            case ACTION_EMOJI_PANEL:
                ChatActivity.onEmojiPanelClick(activity, v);
                break;
            case ACTION_FUNCTION_PANEL:
                ChatActivity.onFunctionPanelClick(activity, v);
                break;
            // Any code outside 0 to 11, such as 12, reaches onReportClick.
            default:
                ChatActivity.onReportClick(activity, v);
                break;
        }
    }
}
