/*
 * Shows forum type entries as item_bbs_type rows, each a single label whose colours follow the
 * entry's own selected flag. The adapter never changes that flag. A tap only passes the entry and
 * the position from its bind to the listener set through setMyonitemclicklistener. To move the
 * highlight, the caller must update the flags and then refresh the rows, for example with
 * setDatas.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.BbsTypeEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class BbsTypeAdapter extends RecyclerView.Adapter<BbsTypeAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by the caller's list in setDatas. There are no add methods, so setDatas is the only
     * way to change the rows through this adapter.
     */
    private List<BbsTypeEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;

    public interface myOnItemClickListener {
        void itemClickListener(BbsTypeEntity.DataBean dataBean, int position);
    }

    public void setMyonitemclicklistener(myOnItemClickListener listener) {
        this.myonitemclicklistener = listener;
    }

    public List<BbsTypeEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<BbsTypeEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public BbsTypeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bbs_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BbsTypeEntity.DataBean dataBean = datas.get(position);
        
        holder.tvType.setText(dataBean.getName());
        
        // 设置选中状态
        if (dataBean.isSelected()) {
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.white, holder.tvType);
            holder.tvType.setBackgroundResource(R.drawable.bg_button_purple);
        } else {
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.color_10, holder.tvType);
            holder.tvType.setBackgroundResource(android.R.color.transparent);
        }
        
        // 设置点击事件
        holder.tvType.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas != null ? datas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            tvType = itemView.findViewById(R.id.tvType);
        }
    }
}
