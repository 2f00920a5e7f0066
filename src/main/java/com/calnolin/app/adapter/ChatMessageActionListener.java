/*
 * Routes a click on a chat message view to one of four ChatMessageAdapter paths, chosen by the
 * kind fixed at construction. It also passes along an extra object whose expected type depends on
 * kind. The extra is held as Object and cast only inside onClick, so a kind paired with the wrong
 * extra type throws ClassCastException when the view is clicked, not when the listener is built.
 */
package com.calnolin.app.adapter;

import android.view.View;

import com.calnolin.app.entity.ChatMessageEntity;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.entity.RecordListEntity;

/**
 * ChatMessageAdapter 点击代理：
 * - kind 0: forwardImageClick(msg, holder)
 * - kind 1: forwardOrderDetailClick(msg, orderBean)
 * - kind 2: forwardRecordDetailClick(msg, recordBean)
 * - 其余 kind: forwardProductClick(msg, productBean)
 */
public final class ChatMessageActionListener implements View.OnClickListener {

    public final int kind;
    public final ChatMessageAdapter adapter;
    public final ChatMessageEntity msg;
    public final Object extra;

    public ChatMessageActionListener(ChatMessageAdapter adapter, ChatMessageEntity msg, Object extra, int kind) {
        this.adapter = adapter;
        this.msg = msg;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                adapter.handleImageClick(msg, (ChatMessageAdapter.ImageViewHolder) extra, v);
                break;
            case 1:
                adapter.handleOrderDetailClick(msg, (OrderListEntity.DataBean) extra, v);
                break;
            case 2:
                adapter.handleRecordDetailClick(msg, (RecordListEntity.DataBean) extra, v);
                break;
            // Case 3 and every unlisted kind share this branch. Unlike the other branches, it
            // calls the adapter's onMessageClickListener directly, skips it while that listener is
            // null, and does not pass the clicked view.
            case 3:
            default:
                if (adapter.onMessageClickListener != null) adapter.onMessageClickListener.onProductClick(msg, (GoodscarListEntity.DataBean.ProductBean) extra);
                break;
        }
    }
}
