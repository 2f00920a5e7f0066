/*
 * Runs one no-argument DaozhenActivity step when posted, chosen by the action code fixed at
 * construction. Codes 0 and 3 call UI helpers on the activity. Code 2 registers the activity's
 * global layout listener on the root view. Code 1 and any unknown code both scroll to the bottom.
 */
package com.calnolin.app.activity;

import android.view.ViewTreeObserver;

/**
 * 多路复用的 Runnable，封装无参的 DaozhenActivity 帮助方法，由 action 选择。
 */
public final class DaozhenActionRunnable implements Runnable {

    private static final int ACTION_SCROLL_TO_BOTTOM_ON_UI = 0;
    private static final int ACTION_SCROLL_TO_BOTTOM_ON_KEYBOARD_SHOWN = 1;
    private static final int ACTION_ATTACH_GLOBAL_LAYOUT_LISTENER = 2;
    private static final int ACTION_SHOW_MEMBER_SWITCH_DIALOG_ON_UI = 3;

    public final int action;
    public final DaozhenActivity activity;

    public DaozhenActionRunnable(DaozhenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_SCROLL_TO_BOTTOM_ON_UI:
                activity.scrollToBottomOnUi();
                break;
            case ACTION_SCROLL_TO_BOTTOM_ON_KEYBOARD_SHOWN:
                activity.scrollToBottom();
                break;
            case ACTION_ATTACH_GLOBAL_LAYOUT_LISTENER:
                // The observer is fetched at run time and checked with isAlive, because adding a
                // listener to a dead ViewTreeObserver throws IllegalStateException.
                ViewTreeObserver observer = activity.binding.getRoot().getViewTreeObserver();
                if (observer.isAlive()) observer.addOnGlobalLayoutListener(activity.globalLayoutListener);
                break;
            case ACTION_SHOW_MEMBER_SWITCH_DIALOG_ON_UI:
                // The dialog field must already be built by the time this runs.
                activity.switchMemberDialog.show();
                break;
            default:
                activity.scrollToBottom();
                break;
        }
    }
}
