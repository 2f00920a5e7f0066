/*
 * Serves clicks for three unrelated hosts through shared untyped fields whose meaning depends on
 * the action code. Action 0, the only one the typed constructor builds, confirms a prescription
 * using a boolean selection array and its dialog. Action 1 dismisses a dialog and deletes a member
 * at a position. Any other code asks a ChatMessageAdapter to handle a department reselect. Callers
 * of the general constructor must pass objects of exactly the types the chosen branch casts to.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.calnolin.app.adapter.ChatMessageAdapter;
import com.calnolin.app.entity.ChatMessageEntity;
import com.calnolin.app.entity.MemberBean;

/**
 * 复合单击监听器，封装 ChatActivity / MemberManageActivity / ChatMessageAdapter
 * 使用的多槽单击分发。槽位编码为 int {@code action}，每次点击时按索引 switch 选择处理方法。
 */
public final class ChatMultiClickListener implements View.OnClickListener {

    private static final int ACTION_PRESCRIPTION_CONFIRM = 0;
    private static final int ACTION_DELETE_MEMBER_FROM_OPTIONS = 1;

    public final int action;
    public final Object host;
    public final Object payload;
    public final int position;
    public final Object extra;

    public ChatMultiClickListener(ChatActivity host, boolean[] isChecks, AlertDialog dialog, int position) {
        action = ACTION_PRESCRIPTION_CONFIRM;
        this.host = host;
        // The array is held by reference, so checks toggled after construction are what the click
        // sees.
        this.payload = isChecks;
        this.extra = dialog;
        this.position = position;
    }

    public ChatMultiClickListener(Object host, Object payload, int position, Object extra, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case ACTION_PRESCRIPTION_CONFIRM:
                ChatActivity.onPrescriptionConfirm(
                        (ChatActivity) host, (boolean[]) payload, (AlertDialog) extra, position, v);
                break;
            case ACTION_DELETE_MEMBER_FROM_OPTIONS:
                ((Dialog) payload).dismiss();
                ((MemberManageActivity) host).deleteMember(position, (MemberBean) extra);
                break;
            default:
                ((ChatMessageAdapter) host).handleDepartmentReselectClick(
                        (ChatMessageEntity) payload, position, (String) extra, v);
                break;
        }
    }
}
