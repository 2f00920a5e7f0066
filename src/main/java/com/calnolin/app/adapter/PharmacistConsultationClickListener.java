/*
 * Routes a click on a PharmacistConsultationAdapter row to the adapter's onItemClick for kind 0
 * and to onDetailsClick for any other kind. The position stored at construction and the clicked
 * view are passed along.
 */
package com.calnolin.app.adapter;

import android.view.View;

/**
 * PharmacistConsultationAdapter 点击分发代理
 * - kind 0: onItemClick(position, view)
 * - 其余 kind: onDetailsClick(position, view)
 */
public final class PharmacistConsultationClickListener implements View.OnClickListener {

    public final int kind;
    public final PharmacistConsultationAdapter adapter;
    public final int position;

    public PharmacistConsultationClickListener(PharmacistConsultationAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                adapter.onItemClick(position, v);
                break;
            // There is no case 1, so every nonzero kind, including negative values, reaches
            // onDetailsClick.
            default:
                adapter.onDetailsClick(position, v);
                break;
        }
    }
}
