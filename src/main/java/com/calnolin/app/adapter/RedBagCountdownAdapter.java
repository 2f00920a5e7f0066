/*
 * Shows live red packets in a RecyclerView, each with its amount and an mm:ss countdown derived
 * from a remaining time treated as seconds. Full binding happens in onBindViewHolder. The two
 * update methods rewrite only the countdown text on rows already on screen, so a ticking timer can
 * refresh without rebinding. Those update methods reach rows through the RecyclerView handed in by
 * setRecyclerView, so it must be set before they are called. updateData swaps in a new list and
 * redraws everything.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.LiveRedBagEntity;
import com.calnolin.app.util.SpanBuilder;

import java.util.List;

public class RedBagCountdownAdapter extends RecyclerView.Adapter<RedBagCountdownAdapter.RedBagViewHolder> {
    
    private Context context;
    private List<LiveRedBagEntity> redBagList;
    private OnRedBagClickListener listener;
    /**
     * Needed only by the update methods, to find the view holders currently attached.
     */
    private RecyclerView recyclerView;
    
    public interface OnRedBagClickListener {
        void onRedBagClick(LiveRedBagEntity redBag);
    }
    
    public RedBagCountdownAdapter(Context context, List<LiveRedBagEntity> redBagList) {
        this.context = context;
        this.redBagList = redBagList;
    }
    
    public void setOnRedBagClickListener(OnRedBagClickListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    @Override
    public RedBagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_red_bag_countdown, parent, false);
        return new RedBagViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RedBagViewHolder holder, int position) {
        LiveRedBagEntity redBag = redBagList.get(position);
        if (redBag != null) {
            // 设置红包金额
            new SpanBuilder()
                    .addStyleSection("¥", 10, context.getResources().getColor(R.color.red))
                    .addStyleSection(String.valueOf((int) redBag.getMoney()), 14, context.getResources().getColor(R.color.red))
                    .into(holder.tvRedBagAmount);
            
            // 设置倒计时
            long remainTime = redBag.getRemainTime();
            // Treats the remaining time as seconds: 125 gives 125/60 = 2 and 125%60 = 5, shown as
            // 02:05. Zero or negative shows 00:00. Minutes are not wrapped into hours, so 6000
            // seconds shows as 100:00.
            if (remainTime > 0) {
                long minutes = remainTime / 60;
                long seconds = remainTime % 60;
                String timeText = String.format("%02d:%02d", minutes, seconds);
                holder.tvCountdown.setText(timeText);
            } else {
                holder.tvCountdown.setText("00:00");
            }
            
            // 倒计时结束后隐藏TextView
            if (redBag.isCountdownEnd()) {
                holder.tvCountdown.setVisibility(View.GONE);
            } else {
                holder.tvCountdown.setVisibility(View.VISIBLE);
            }

            // 点击事件
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRedBagClick(redBag);
                }
            });
        }
    }
    
    @Override
    public int getItemCount() {
        return redBagList != null ? redBagList.size() : 0;
    }

    /**
     * 更新指定位置的倒计时
     */
    public void updateCountdown(int position, long remainTime) {
        // Out-of-range positions are ignored, and a position whose row is off screen finds no
        // holder and is skipped too.
        if (position < 0 || position >= getItemCount()) return;

        // 获取对应的ViewHolder
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof RedBagViewHolder) {
            RedBagViewHolder holder = (RedBagViewHolder) viewHolder;
            long minutes = remainTime / 60;
            long seconds = remainTime % 60;
            String timeText = String.format("%02d:%02d", minutes, seconds);
            holder.tvCountdown.setText(timeText);
        }
    }

    /**
     * 更新所有可见项的倒计时
     */
    public void updateAllVisibleCountdowns(List<LiveRedBagEntity> currentList) {
        if (recyclerView == null || currentList == null) return;

        // Walks only the attached child views, so rows scrolled out of view are refreshed later by
        // a normal bind.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
            if (viewHolder instanceof RedBagViewHolder) {
                RedBagViewHolder holder = (RedBagViewHolder) viewHolder;
                // Positions index into the list passed in, not the adapter's own list, so the
                // caller must pass a list in the same order.
                int position = viewHolder.getAdapterPosition();
                if (position >= 0 && position < currentList.size()) {
                    LiveRedBagEntity redBag = currentList.get(position);
                    if (redBag != null) {
                        long remainTime = redBag.getRemainTime();
                        if (remainTime > 0) {
                            long minutes = remainTime / 60;
                            long seconds = remainTime % 60;
                            String timeText = String.format("%02d:%02d", minutes, seconds);
                            holder.tvCountdown.setText(timeText);
                        } else {
                            holder.tvCountdown.setText("00:00");
                        }
                    }
                }
            }
        }
    }


    /**
     * 更新数据
     */
    public void updateData(List<LiveRedBagEntity> newList) {
        // The new list is kept by reference, so later changes to it show up on the next bind.
        this.redBagList = newList;
        notifyDataSetChanged();
    }


    
    public static class RedBagViewHolder extends RecyclerView.ViewHolder {
        TextView tvRedBagAmount;
        TextView tvCountdown;
        
        public RedBagViewHolder(View itemView) {
            super(itemView);
            tvRedBagAmount = itemView.findViewById(R.id.tvRedBagAmount);
            tvCountdown = itemView.findViewById(R.id.tvCountdown);
        }
    }
}
