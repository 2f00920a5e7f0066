/*
 * Handles clicks on a DoctorConsultationAdapter row. It reads the item at the stored position from
 * the adapter's datas list and hands it, with the fixed value -2, to one of three callbacks on the
 * adapter's family item listener. Kind 0 also records the row as selected and redraws the list.
 */
package com.calnolin.app.adapter;

import android.view.View;

/**
 * DoctorConsultationAdapter 点击合并代理
 * - kind 0: invokeItemClick0(position, view)
 * - kind 1: invokeItemClick1(position, view)
 * - 其余 kind: invokeItemClick2(position, view)
 */
public final class DoctorConsultationClickListener implements View.OnClickListener {

    public final int kind;
    public final DoctorConsultationAdapter adapter;
    public final int position;

    public DoctorConsultationClickListener(DoctorConsultationAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Each branch calls datas.get(position) only when a listener is set, so the stored
        // position must still be a valid index in datas at click time.
        switch (kind) {
            case 0:
                // The selection is stored before the callback runs, so the callback already sees
                // the new mSelectPosition. notifyDataSetChanged then rebinds every row, even when
                // no listener is set.
                adapter.mSelectPosition = position;
                if (adapter.getFamilyOnItemClickListener() != null) adapter.getFamilyOnItemClickListener().itemClickListener(adapter.datas.get(position), -2);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                if (adapter.getFamilyOnItemClickListener() != null) adapter.getFamilyOnItemClickListener().itemClickListener1(adapter.datas.get(position), -2);
                break;
            default:
                if (adapter.getFamilyOnItemClickListener() != null) adapter.getFamilyOnItemClickListener().itemClickListener2(adapter.datas.get(position), -2);
                break;
        }
    }
}
