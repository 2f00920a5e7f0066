package com.calnolin.app.fragment;

/**
 * Work posted for LiveChatFragment. Index 0 scrolls to the newest message, and any other index
 * resets the input's IME options.
 */
public final class LiveChatRunnable implements Runnable {
    public final int index;
    public final LiveChatFragment fragment;

    public LiveChatRunnable(LiveChatFragment liveChatFragment, int i) {
        this.index = i;
        this.fragment = liveChatFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        LiveChatFragment liveChatFragment = this.fragment;
        switch (i) {
            case 0:
                LiveChatFragment.runScrollToLastMessage(liveChatFragment);
                return;
            default:
                LiveChatFragment.resetImeOptions(liveChatFragment);
                return;
        }
    }
}
