/*
 * Dispatches a click on a FamilyAdapter row to one of the adapter's two static handlers, passing
 * the adapter, the position captured at construction and the clicked view.
 */
package com.calnolin.app.adapter;

import android.view.View;

/**
 * FamilyAdapter 点击代理
 * - kind 0: onItemClick(position, view)
 * - 其余 kind: onActionClick(position, view)
 */
public final class FamilyClickListener implements View.OnClickListener {

    public final int kind;
    public final FamilyAdapter adapter;
    public final int position;

    public FamilyClickListener(FamilyAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                FamilyAdapter.onItemClick(adapter, position, v);
                break;
            // Kind 1 and any unknown kind both go to onActionClick; only kind 0 reaches
            // onItemClick.
            case 1:
            default:
                FamilyAdapter.onActionClick(adapter, position, v);
                break;
        }
    }
}
