/*
 * Lets one listener class serve three adapters. It holds the adapter as a plain
 * RecyclerView.Adapter and, on click, casts it to the class the kind names, then calls that
 * class's static onItemClick with the adapter, position and clicked view.
 */
package com.calnolin.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表点击代理
 * - kind 0: EquipmentAdapter
 * - kind 1: FamilyAdapterNew
 * - 其余 kind: HomeAdapter
 */
public final class EquipmentClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public EquipmentClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                EquipmentAdapter.onItemClick((EquipmentAdapter) adapter, position, view);
                break;
            case 1:
                FamilyAdapterNew.onItemClick((FamilyAdapterNew) adapter, position, view);
                break;
            // Any kind other than 0 or 1 assumes a HomeAdapter, so the adapter given must match
            // the kind or the cast throws ClassCastException.
            default:
                HomeAdapter.onItemClick((HomeAdapter) adapter, position, view);
                break;
        }
    }
}
