/*
 * Shows content items as a news list: each row holds a title, a formatted time and an image loaded
 * by Glide. Items live in datas; addData, addDatas and setDatas change it and then notify the
 * RecyclerView. getDatas exposes that same list. Row clicks go through NoFastClickListener's
 * onSingleClick to the registered myOnItemClickListener, with the item and position captured at
 * bind time.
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
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemNewsListBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    /**
     * Begins as an empty list so that appending works before any setDatas call.
     */
    protected List<ContentListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;

    public NewsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_news_list, parent,
                false);
        NewsListAdapter.ViewHolder viewHolder = new NewsListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(NewsListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ContentListEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvTitle.setText(dataBean.getTitle());
        // The stored time is multiplied by 1000 as a long, so it is read as seconds. For example,
        // 3600 becomes 3600000 ms before formatting with the given pattern.
        holder.binding.tvTime.setText(TimeUtils.formatMillisTo(dataBean.getTime() * 1000l, "yyyy/MM/dd HH:mm:ss"));
        // No placeholder or error image is set, so the image shown depends entirely on what Glide
        // loads from getImg.
        Glide.with(context).load(dataBean.getImg()).into(holder.binding.iv);

        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemClickListener(dataBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Also yields 0 when setDatas has stored null.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public void addData(ContentListEntity.DataBean data) {

        datas.add(data);

        // Rebinds every row, even though only one item was appended.
        notifyDataSetChanged();
    }

    public void addDatas(List<ContentListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The start index is the size after adding minus the count added. With 20 items and 10
        // added, the range starts at 20 with count 10.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas
                .size());
    }

    public List<ContentListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ContentListEntity.DataBean> dataBeans) {
        // Keeps the caller's list itself, so later appends go into that list.
        datas = dataBeans;
        notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public interface myOnItemClickListener {
        void itemClickListener(ContentListEntity.DataBean s, int position);
    }

    public void setMyonitemclicklistener(NewsListAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public NewsListAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public class ViewHolder extends NewsListAdapter.Baseviewholder {
        ItemNewsListBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated ItemNewsListBinding to the row view inflated in
            // onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public LayoutInflater getInflater() {
        return inflater;
    }


}
