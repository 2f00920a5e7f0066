/*
 * Routes two unrelated callbacks through one holder of an untyped target. Emoji clicks go to a
 * LiveChatFragment, and dialog confirmations open login from a HomeFragment's activity.
 */
package com.calnolin.app.fragment;

import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.adapter.EmojiAdapter;
import com.calnolin.app.dialog.ConfirmDialog;
import com.calnolin.app.entity.EmojiEntity;

public final class ChatFragmentListener implements ConfirmDialog.OnConfirmListener, EmojiAdapter.OnEmojiClickListener {
    public final int index;
    /**
     * The target is cast when each method runs. The emoji path needs a LiveChatFragment and the
     * confirm path needs a HomeFragment, or the cast throws ClassCastException.
     */
    public final Object target;

    public ChatFragmentListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onEmojiClick(EmojiEntity emojiEntity) {
        ((LiveChatFragment) this.target).insertEmojiFromEntity(emojiEntity);
    }

    @Override
    public final void onConfirm() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                LoginActivity.start(((HomeFragment) obj).getActivity());
                return;
            default:
                LoginActivity.start(((HomeFragment) obj).getActivity());
                return;
        }
    }
}
