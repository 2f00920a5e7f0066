/*
 * Forwards a click on a quick reply row to the QuickReplyAdapter's onItemClickListener, reporting
 * the reply and its position. Kind 0 selects the item callback, and every other kind selects the
 * delete callback.
 */
package com.calnolin.app.adapter;

import android.view.View;

import com.calnolin.app.entity.ReplyResponseEntity;

public final class QuickReplyClickListener implements View.OnClickListener {

    public final int kind;
    public final QuickReplyAdapter adapter;
    public final ReplyResponseEntity.Reply reply;
    public final int position;

    public QuickReplyClickListener(QuickReplyAdapter adapter, ReplyResponseEntity.Reply reply, int position, int kind) {
        this.adapter = adapter;
        this.reply = reply;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // onItemClickListener is dereferenced directly, so it must be set on the adapter before
        // any reply view is clicked, or the click throws NullPointerException.
        switch (kind) {
            case 0:
                adapter.onItemClickListener.onItemClick(reply, position);
                break;
            default:
                adapter.onItemClickListener.onDeleteClick(reply, position);
                break;
        }
    }
}
