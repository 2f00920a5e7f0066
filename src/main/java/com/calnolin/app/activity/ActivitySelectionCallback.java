/*
 * Serves as the listener for both a department picker and a confirm dialog, carrying the caller's
 * activity and a payload entity captured when the listener is built. Which interface method fires
 * decides the handler. A department selection goes to DaozhenActivity with the payload read as a
 * chat message, and a confirmation goes to QuanziDetailActivity with the payload read as a
 * comment. The payload must match the callback that will actually fire, or its cast fails.
 */
package com.calnolin.app.activity;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.dialog.ConfirmDialog;
import com.calnolin.app.dialog.DepartmentSelectionBottomSheet;
import com.calnolin.app.entity.ChatMessageEntity;
import com.calnolin.app.entity.DepartmentEntity;
import com.calnolin.app.entity.QuanziCommentEntity;

import java.io.Serializable;

/**
 * 同时实现 {@link DepartmentSelectionBottomSheet.OnDepartmentSelectedListener}
 * 和 {@link ConfirmDialog.OnConfirmListener} 的回调监听器。
 * {@code payload} 保存调用者的当前实体（ChatMessageEntity 或 QuanziCommentEntity.DataBean）。
 */
public final class ActivitySelectionCallback implements DepartmentSelectionBottomSheet.OnDepartmentSelectedListener,
        ConfirmDialog.OnConfirmListener {

    public final BaseActivity activity;
    public final Serializable payload;

    public ActivitySelectionCallback(BaseActivity activity, Serializable payload) {
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Passes the chosen department on together with the message that was stored when this listener
     * was created.
     */
    @Override
    public void onDepartmentSelected(DepartmentEntity.DataBean department) {
        ((DaozhenActivity) activity).onDepartmentSelectedOnUi((ChatMessageEntity) payload, department);
    }

    /**
     * The stored comment is deleted only after the user confirms.
     */
    @Override
    public void onConfirm() {
        ((QuanziDetailActivity) activity).performDeleteComment((QuanziCommentEntity.DataBean) payload);
    }
}
