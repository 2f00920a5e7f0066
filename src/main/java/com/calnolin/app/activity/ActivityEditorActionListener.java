/*
 * Routes an editor action from a TextView to one of three activity handlers, picked by the action
 * code fixed at construction. It returns that handler's boolean, so the handler alone decides
 * whether the action counts as consumed. The activity passed in must be the type its branch casts
 * to, or the call fails with ClassCastException.
 */
package com.calnolin.app.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.calnolin.app.BaseActivity;

/**
 * 多路复用的编辑器操作监听器，action 决定执行哪个 activity 处理器。
 */
public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {

    private static final int ACTION_EDITOR_SEND = 0;
    private static final int ACTION_SEARCH_EDITOR_ACTION = 1;

    public final int action;
    public final BaseActivity activity;

    public ActivityEditorActionListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action 0 goes to the chat send handler and 1 to the MyLiveListActivity search; every
        // other value, such as 2, falls to the QuanziListActivity search.
        switch (action) {
            case ACTION_EDITOR_SEND:
                return ChatActivity.onEditorSend((ChatActivity) activity, v, actionId, event);
            case ACTION_SEARCH_EDITOR_ACTION:
                return ((MyLiveListActivity) activity).onSearchEditorAction(v, actionId, event);
            default:
                return ((QuanziListActivity) activity).onSearchEditorAction(v, actionId, event);
        }
    }
}
