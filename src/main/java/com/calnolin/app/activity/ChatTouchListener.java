/*
 * Sends touch events to ChatActivity: action 0 handles touches on the message list and any other
 * value handles the record touch. The handler's boolean is returned as is, so it alone decides
 * whether the touch is consumed and whether later events of the gesture arrive here.
 */
package com.calnolin.app.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 多路复用的 View 触摸监听器，action 决定调用 ChatActivity 的哪个触摸处理方法。
 */
public final class ChatTouchListener implements View.OnTouchListener {

    private static final int ACTION_RECYCLER_TOUCH = 0;

    public final int action;
    public final ChatActivity activity;

    public ChatTouchListener(ChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (action) {
            case ACTION_RECYCLER_TOUCH:
                return ChatActivity.onRecyclerTouch(activity, v, event);
            default:
                return ChatActivity.handleRecordTouch(activity, v, event);
        }
    }
}
