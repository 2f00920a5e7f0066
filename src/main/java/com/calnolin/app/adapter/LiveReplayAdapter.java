/*
 * Lists past live sessions as replay rows, each with a title, a duration and a rounded thumbnail.
 * Taps on the row or on its replay button go to one listener. setDatas swaps in the caller's list,
 * and addDatas appends another batch, creating the list first if it is null. Each bind recomputes
 * the duration from the start and end times and either loads or clears the thumbnail.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemLiveReplayBinding;
import com.calnolin.app.entity.LiveListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回放列表适配器
 */
public class LiveReplayAdapter extends RecyclerView.Adapter<LiveReplayAdapter.ViewHolder> {

    /**
     * setDatas may set this to null, and getItemCount and addDatas both handle that case.
     */
    private List<LiveListEntity.LiveBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public LiveReplayAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated here and kept in the holder, so bind code reaches the row's
        // views without lookups.
        ItemLiveReplayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_live_replay, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveListEntity.LiveBean liveBean = datas.get(position);
        
        // 设置标题
        holder.binding.tvTitle.setText(liveBean.getName());
        
        // 设置时长 (从startTime和endTime计算)
        if (liveBean.getStartTime() > 0 && liveBean.getEndTime() > 0) {
            // Both times must be positive. For example, start 1000 and end 4661 pass 3661 to the
            // converter. A zero or negative time shows the fixed 00:00:00 instead.
            String duration = TimeUtils.convertSecondsToHHMMSS(liveBean.getEndTime() - liveBean.getStartTime());
            holder.binding.tvDuration.setText(duration);
        } else {
            holder.binding.tvDuration.setText("00:00:00");
        }
        
        // 加载缩略图
        if (liveBean.getImg() != null && !liveBean.getImg().isEmpty()) {
            // Center-crops first and then rounds the corners with a 20-pixel radius, so the
            // corners are cut from the cropped image.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(20));
            Glide.with(context)
                    .load(liveBean.getImg())
                    .apply(options)
                    .into(holder.binding.ivThumbnail);
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled holder does
            // not keep another row's thumbnail.
            Glide.with(context).clear(holder.binding.ivThumbnail);
        }
        
        // 设置回放按钮点击事件
        holder.binding.btnReplay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (onItemClickListener != null) {
                    onItemClickListener.onReplayClick(liveBean, position);
                }
            }
        });
        
        // 设置整个项目的点击事件
        holder.binding.getRoot().setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(liveBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public void setDatas(List<LiveListEntity.LiveBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<LiveListEntity.LiveBean> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.addAll(datas);
        // Reports the appended range starting at the old size. For example, 20 existing items plus
        // 10 new ones give rows 20 to 29.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemLiveReplayBinding binding;

        public ViewHolder(ItemLiveReplayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One listener serves two targets. onReplayClick fires for the replay button and onItemClick
     * for a tap anywhere else on the row.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveListEntity.LiveBean item, int position);
        void onReplayClick(LiveListEntity.LiveBean item, int position);
    }
}
