/*
 * Acts as the listener for both the consultation history sheet and a confirm dialog on
 * DaozhenActivity. A history item click always passes the item and its position straight to the
 * activity, whatever the action. On confirm, action 1 opens login and every other value, 0
 * included, opens identity verification.
 */
package com.calnolin.app.activity;

import com.calnolin.app.dialog.ConfirmDialog;
import com.calnolin.app.dialog.ConsultationHistoryBottomSheet;
import com.calnolin.app.entity.ConsultationHistoryEntity;

/**
 * 同时实现 {@link ConsultationHistoryBottomSheet.OnItemClickListener} 与
 * {@link ConfirmDialog.OnConfirmListener} 的回调监听器。
 * 历史项点击总是转发到同一处理器；确认回调由 action 选择处理器。
 */
public final class DaozhenCallbackHandler implements ConsultationHistoryBottomSheet.OnItemClickListener,
        ConfirmDialog.OnConfirmListener {

    private static final int ACTION_START_LOGIN_ON_UI = 1;

    /**
     * Only onConfirm reads this; onItemClick ignores it.
     */
    public final int action;
    public final DaozhenActivity activity;

    public DaozhenCallbackHandler(DaozhenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onItemClick(ConsultationHistoryEntity.DataBean item, int position) {
        activity.onHistoryItemSelected(item, position);
    }

    @Override
    public void onConfirm() {
        switch (action) {
            case ACTION_START_LOGIN_ON_UI:
                activity.openLoginActivity();
                break;
            // Catches 0 and every other code that is not 1.
            default:
                activity.openIdentityVerificationActivity();
                break;
        }
    }
}
