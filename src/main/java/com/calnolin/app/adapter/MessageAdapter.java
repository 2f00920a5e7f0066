/*
 * Shows conversation rows: the other party's name and avatar, an unread badge, the last content
 * and its time. Rows come from datas, which addData, addDatas and setDatas change, each followed
 * by a change notification. getDatas hands out that same list. A row click goes through
 * NoFastClickListener's onSingleClick to the myOnItemClickListener if one is set. Each ViewHolder
 * gets its ItemMessageBinding from the inflated row.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemMessageBinding;
import com.calnolin.app.entity.MessageListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /**
     * Starts as an empty list so addData and addDatas work before any setDatas call.
     */
    protected List<MessageListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private MessageAdapter.myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;

    public MessageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_message, parent,
                false);
        MessageAdapter.ViewHolder viewHolder = new MessageAdapter.ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MessageListEntity.DataBean dataBean = datas.get(position);
        // 显示会话中对方的名字和头像
        if(MyApplication.getInstance().getUserInfo().getId() != dataBean.getUserInfo1().getId()){
            holder.binding.tvName.setText(dataBean.getUserInfo1().getName());
            Glide.with(context).load(dataBean.getUserInfo1().getHeadIco()).into(holder.binding.ivAvatar);
        }else {
            holder.binding.tvName.setText(dataBean.getUserInfo2().getName());
            Glide.with(context).load(dataBean.getUserInfo2().getHeadIco()).into(holder.binding.ivAvatar);
        }

        // Counts of zero or below hide the badge with GONE, so a recycled row never keeps an old
        // count.
        if(dataBean.getNoReadCount() > 0){
            holder.binding.tvNum.setVisibility(View.VISIBLE);
            holder.binding.tvNum.setText(String.valueOf(dataBean.getNoReadCount()));
        }else {
            holder.binding.tvNum.setVisibility(View.GONE);
        }
        holder.binding.tvContent.setText(dataBean.getContent());
        holder.binding.tvTime.setText(dataBean.getTimeStr());

        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Passes the item and position captured when this row was bound.
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemClickListener(dataBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Also returns 0 when setDatas has stored null.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public void addData(MessageListEntity.DataBean data) {

        datas.add(data);

        // Rebinds every row, even though only one row was appended.
        notifyDataSetChanged();
    }

    public void addDatas(List<MessageListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The inserted range starts at the new size minus the added count. With 10 existing rows
        // and 5 added, it starts at 10 with count 5.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas
                .size());
    }

    public List<MessageListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MessageListEntity.DataBean> dataBeans) {
        // Stores the caller's list itself, so later addData or addDatas calls add to that same
        // list.
        datas = dataBeans;
        notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public interface myOnItemClickListener {
        void itemClickListener(MessageListEntity.DataBean s, int position);
    }

    public void setMyonitemclicklistener(MessageAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public MessageAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public class ViewHolder extends MessageAdapter.Baseviewholder {
        ItemMessageBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the row view already inflated
            // in onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Returns the inflater that the constructor builds once from the context; onCreateViewHolder
     * inflates every row with it.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }

}
