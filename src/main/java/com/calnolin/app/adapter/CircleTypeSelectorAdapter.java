/*
 * Shows the names of a list of BbsTypeEntity.DataBean items in a RecyclerView and highlights at
 * most one of them. The caller supplies the list with setData and marks a row with
 * setSelectedPosition, and both calls rebind every row. onBindViewHolder draws the row whose index
 * equals selectedPosition in black bold text and every other row in color_66 at normal weight.
 * Taps are only passed on to the registered OnItemClickListener; the adapter never changes the
 * selection itself, so the highlight moves only when the caller calls setSelectedPosition.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.BbsTypeEntity;

import java.util.List;

/**
 * 圈子类型选择适配
 */
public class CircleTypeSelectorAdapter extends RecyclerView.Adapter<CircleTypeSelectorAdapter.ViewHolder> {
    /**
     * Null until setData is called; getItemCount then reports 0, so RecyclerView asks for no rows
     * to bind.
     */
    private List<BbsTypeEntity.DataBean> dataList;
    /**
     * Index of the highlighted row; -1 means none, because no bound position is negative.
     */
    private int selectedPosition = -1;
    private Context context;

public CircleTypeSelectorAdapter(Context context) {
    this.context = context;
}

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_circle_type_selector, parent, false);
    return new ViewHolder(view);
}

@Override
public void onBindViewHolder(ViewHolder holder, int position) {
    BbsTypeEntity.DataBean item = dataList.get(position);

    holder.tvCircleTypeName.setText(item.getName());

    // 设置选中状态
    if (position == selectedPosition) {
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.black, holder.tvCircleTypeName);
        holder.tvCircleTypeName.setTypeface(null, Typeface.BOLD);
    } else {
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.color_66, holder.tvCircleTypeName);
        holder.tvCircleTypeName.setTypeface(null, Typeface.NORMAL);
    }

    // 点击事件
    holder.itemView.setOnClickListener(v -> notifyItemClick(item, position, v));
}

@Override
public int getItemCount() {
    return dataList != null ? dataList.size() : 0;
}

public void setData(List<BbsTypeEntity.DataBean> dataList) {
    this.dataList = dataList;
    notifyDataSetChanged();
}

/**
 * The index is not range-checked; a value outside the list leaves every row unselected and makes
 * getSelectedItem return null.
 */
public void setSelectedPosition(int position) {
    this.selectedPosition = position;
    notifyDataSetChanged();
}

public int getSelectedPosition() {
    return selectedPosition;
}

/**
 * Returns null when there is no data, when the selection is -1, or when it is past the end, for
 * example selectedPosition 3 with a 3-item list.
 */
public BbsTypeEntity.DataBean getSelectedItem() {
    if (dataList != null && selectedPosition >= 0 && selectedPosition < dataList.size()) {
        return dataList.get(selectedPosition);
    }
    return null;
}

private OnItemClickListener onItemClickListener;

public interface OnItemClickListener {
    void onItemClick(BbsTypeEntity.DataBean item, int position);
}

public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
}

// 统一的点击分发
void notifyItemClick(BbsTypeEntity.DataBean item, int position, View view) {
    if (onItemClickListener != null) {
        onItemClickListener.onItemClick(item, position);
    }
}

// ViewHolder类
public static class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvCircleTypeName;

    public ViewHolder(View itemView) {
        super(itemView);
        tvCircleTypeName = itemView.findViewById(R.id.tvCircleTypeName);
    }
}
}
