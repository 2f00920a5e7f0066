/*
 * Forwards each LiveData change to a handler on the wrapped activity, chosen by the action code
 * fixed at construction. The value is cast to the type each branch expects, so the observed
 * LiveData must carry strings for actions 0 and 1 and a Boolean for action 2.
 */
package com.calnolin.app.activity;

import androidx.lifecycle.Observer;

import com.calnolin.app.BaseActivity;

/**
 * 多路复用的 LiveData {@code Observer}，封装一个 activity，
 * 由 action 选择把变化值路由到哪个事件处理器。
 */
public final class ActivityLiveDataObserver implements Observer {

    private static final int ACTION_HANDLE_PAY_RESULT_CODE = 0;
    private static final int ACTION_HANDLE_PAY_RESULT = 1;
    private static final int ACTION_ON_EMOJI_PANEL_TOGGLED = 2;

    public final int action;
    public final BaseActivity activity;

    public ActivityLiveDataObserver(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (action) {
            case ACTION_HANDLE_PAY_RESULT_CODE:
                ((DaozhenActivity) activity).handlePayResultCode((String) value);
                break;
            case ACTION_HANDLE_PAY_RESULT:
                ((DoctorDetailActivity) activity).handlePayStatus((String) value);
                break;
            case ACTION_ON_EMOJI_PANEL_TOGGLED:
                ((LiveActivity) activity).binding.recyclerViewRedBags.setTranslationY((Boolean) value ? -650 : 0);
                break;
            default:
                ((QuanziListActivity) activity).getQuanzi();
                break;
        }
    }
}
