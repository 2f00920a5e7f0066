/*
 * Forwards a click on a doctor entry to the DoctorInDepartmentAdapter's onDoctorActionListener,
 * passing the bound doctor bean and its position. Kind 0 selects the text consultation callback,
 * and kind 1 or any other value selects the video consultation callback.
 */
package com.calnolin.app.adapter;

import android.view.View;

import com.calnolin.app.entity.DoctorListEntity;

/**
 * DoctorInDepartmentAdapter 点击代理
 * - kind 0: invokeTextConsultationClick(bean, position, view)
 * - 其余 kind: invokeVideoConsultationClick(bean, position, view)
 */
public final class DoctorInDepartmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DoctorInDepartmentAdapter adapter;
    public final DoctorListEntity.DataBean bean;
    public final int position;

    public DoctorInDepartmentClickListener(DoctorInDepartmentAdapter adapter,
                                           DoctorListEntity.DataBean bean,
                                           int position,
                                           int kind) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Both branches skip the call while onDoctorActionListener is null, so clicks
                // before a listener is assigned do nothing. The clicked view is not passed on.
                if (adapter.onDoctorActionListener != null) adapter.onDoctorActionListener.onTextConsultationClick(bean, position);
                break;
            case 1:
            default:
                if (adapter.onDoctorActionListener != null) adapter.onDoctorActionListener.onVideoConsultationClick(bean, position);
                break;
        }
    }
}
