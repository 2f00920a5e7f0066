/*
 * Holds a deferred UI action on a LiveChatFragment's binding, picked by index and run whenever the
 * runnable is posted or executed.
 */
package com.calnolin.app.fragment;

import android.view.inputmethod.EditorInfo;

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
                // The last position is read as size minus one when the runnable runs, not when it
                // is built. For 5 messages it scrolls to position 4.
                liveChatFragment.binding.recyclerViewChat.smoothScrollToPosition(liveChatFragment.chatMessages.size() - 1);
                return;
            default:
                liveChatFragment.binding.etChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
                return;
        }
    }
}
