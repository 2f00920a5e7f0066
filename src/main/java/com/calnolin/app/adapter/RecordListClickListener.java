/*
 * Passes a click on a record entry to the RecordListAdapter's actionListener with the bound record
 * bean. Kind 0 triggers onBindMember, and kind 1 or any other value triggers onViewReport.
 */
package com.calnolin.app.adapter;

import android.view.View;

import com.calnolin.app.entity.RecordListEntity;

/**
 * RecordListAdapter 点击代理
 * - kind 0: invokeBindMember(bean, v)
 * - 其余 kind: invokeViewReport(bean, v)
 */
public final class RecordListClickListener implements View.OnClickListener {

    public final int kind;
    public final RecordListAdapter adapter;
    public final RecordListEntity.DataBean bean;

    public RecordListClickListener(RecordListAdapter adapter, RecordListEntity.DataBean bean, int kind) {
        this.adapter = adapter;
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Both calls are skipped while actionListener is null. Only the bean is forwarded, not the
        // clicked view.
        switch (kind) {
            case 0:
                if (adapter.actionListener != null) adapter.actionListener.onBindMember(bean);
                break;
            case 1:
            default:
                if (adapter.actionListener != null) adapter.actionListener.onViewReport(bean);
                break;
        }
    }
}
