/*
 * Wraps one no-argument ChatActivity step as a Runnable so it can be posted or delayed, with the
 * action code fixed at construction selecting the static helper. Codes 0 to 7 cover scrolling,
 * keyboard-state reset, panel display and layout-listener registration. Any other value runs the
 * keyboard-shown scroll. The instance holds only its two final fields, so running it more than
 * once repeats the same step.
 */
package com.calnolin.app.activity;

/**
 * 多路复用的 Runnable，封装一段无参的 ChatActivity 操作，由 action 选择。
 */
public final class ChatActionRunnable implements Runnable {

    private static final int ACTION_SCROLL_AFTER_HEIGHT_CHANGE = 0;
    private static final int ACTION_RESET_KEYBOARD_HIDDEN = 1;
    private static final int ACTION_SHOW_EMOJI_PANEL = 2;
    private static final int ACTION_SHOW_FUNCTION_PANEL = 3;
    private static final int ACTION_ADD_LAYOUT_LISTENER = 4;
    private static final int ACTION_SCROLL_TO_LAST_IF_LONG = 5;
    private static final int ACTION_SCROLL_AFTER_ADJUST = 6;
    private static final int ACTION_SMOOTH_SCROLL_TO_LAST = 7;

    /**
     * Out-of-range codes are not rejected at construction and simply reach the default branch.
     */
    public final int action;
    public final ChatActivity activity;

    public ChatActionRunnable(ChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_SCROLL_AFTER_HEIGHT_CHANGE:
                ChatActivity.scrollAfterHeightChange(activity);
                break;
            case ACTION_RESET_KEYBOARD_HIDDEN:
                ChatActivity.resetKeyboardHidden(activity);
                break;
            case ACTION_SHOW_EMOJI_PANEL:
                ChatActivity.showEmojiPanel(activity);
                break;
            case ACTION_SHOW_FUNCTION_PANEL:
                ChatActivity.showFunctionPanel(activity);
                break;
            case ACTION_ADD_LAYOUT_LISTENER:
                ChatActivity.addLayoutListener(activity);
                break;
            case ACTION_SCROLL_TO_LAST_IF_LONG:
                ChatActivity.scrollToLastIfLong(activity);
                break;
            case ACTION_SCROLL_AFTER_ADJUST:
                ChatActivity.scrollAfterAdjust(activity);
                break;
            case ACTION_SMOOTH_SCROLL_TO_LAST:
                ChatActivity.smoothScrollToLast(activity);
                break;
            // The default covers every code above 7 and any negative code, so 8 runs
            // scrollOnKeyboardShown.
            default:
                ChatActivity.scrollOnKeyboardShown(activity);
                break;
        }
    }
}
