/*
 * Serves as a shared click listener for five list adapters. It keeps the adapter untyped and the
 * row's data as Object, then on click casts both to the types the kind implies and calls that
 * adapter's click method with the position, data and view. Adapter, data and kind must be created
 * as a matching set, because a mismatch only surfaces as a ClassCastException when the view is
 * clicked.
 */
package com.calnolin.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.entity.BbsTypeEntity;
import com.calnolin.app.entity.ConsultationHistoryEntity;
import com.calnolin.app.entity.MemberBean;

/**
 * 多类型适配器通用点击代理
 * - kind 0: AvatarListAdapter
 * - kind 1: CircleTypeSelectorAdapter
 * - kind 2: ConsultationHistoryAdapter
 * - kind 3: MemberListAdapter
 * - 其余 kind: MemberManageAdapter（默认分支统一处理）
 *
 * data 字段统一保存原始 bean 对象，各处根据需要自行强转。
 */
public final class MultiTypeClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object data;

    /**
     * The two constructors take the same values with position and data in swapped order. Because
     * one parameter is int and the other Object, the argument types decide which one runs, and
     * both fill the same fields.
     */
    public MultiTypeClickListener(RecyclerView.Adapter adapter, int position, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    public MultiTypeClickListener(RecyclerView.Adapter adapter, Object data, int position, int kind) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Avatar rows carry a String as their data, unlike the bean types the other kinds
            // expect.
            case 0:
                ((AvatarListAdapter) adapter).onAvatarClicked(position, (String) data, v);
                break;

            case 1:
                ((CircleTypeSelectorAdapter) adapter).notifyItemClick(
                        (BbsTypeEntity.DataBean) data,
                        position,
                        v);
                break;

            case 2:
                ((ConsultationHistoryAdapter) adapter).notifyItemClick(
                        (ConsultationHistoryEntity.DataBean) data,
                        position,
                        v);
                break;

            // Both member adapters expect a MemberBean, but they are different classes. Kind 3
            // must go with MemberListAdapter, while kind 4 and any unlisted kind must go with
            // MemberManageAdapter.
            case 3:
                ((MemberListAdapter) adapter).notifyMemberClick(
                        position,
                        (MemberBean) data,
                        v);
                break;

            case 4:
            default:
                ((MemberManageAdapter) adapter).notifyMemberClick(
                        position,
                        (MemberBean) data,
                        v);
                break;
        }
    }
}
