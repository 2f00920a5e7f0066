/*
 * Sends a click on a chat message view to one of five ChatMessageAdapter handlers, picked by the
 * kind given at construction. Each handler receives the stored message and the clicked view, and
 * no extra data is carried.
 */
package com.calnolin.app.adapter;

import android.view.View;

import com.calnolin.app.entity.ChatMessageEntity;

/**
 * ChatMessageAdapter 内部通用点击代理
 * - kind 0: forwardVoiceClick      (msg)
 * - kind 1: forwardOrderClick      (msg)
 * - kind 2: forwardQuickReplyPageClick (msg)
 * - kind 3: forwardRecordClick     (msg)
 * - kind 4: forwardConsultationDetailClick (msg)
 * - 其余 kind: forwardConsultationClick (msg)
 */
public final class ChatMessageClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatMessageAdapter adapter;
    public final ChatMessageEntity msg;

    public ChatMessageClickListener(ChatMessageAdapter adapter, ChatMessageEntity msg, int kind) {
        this.adapter = adapter;
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                adapter.handleVoiceClick(msg, v);
                break;
            case 1:
                adapter.handleOrderClick(msg, v);
                break;
            case 2:
                adapter.handleQuickReplyPageClick(msg, v);
                break;
            case 3:
                adapter.handleRecordClick(msg, v);
                break;
            case 4:
                adapter.handleConsultationDetailClick(msg, v);
                break;
            // Kinds 5 and 6 are listed but reach the same consultation handler as any kind outside
            // 0 to 4. A new kind therefore needs its own case above these, or it will be handled
            // as a consultation click.
            case 5:
            case 6:
            default:
                adapter.handleConsultationClick(msg, v);
                break;
        }
    }
}
