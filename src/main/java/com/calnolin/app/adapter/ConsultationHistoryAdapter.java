/*
 * Lists consultation history records in a RecyclerView, one row per
 * ConsultationHistoryEntity.DataBean. setData copies the given records into an internal list that
 * the constructor creates, so the adapter keeps its own list and getItemCount never works on null.
 * Each bound row shows the record's content, a name taken from MyApplication's user info at bind
 * time, and the creation time converted from seconds into a yyyy-MM-dd HH:mm string. Row taps go
 * to an optional OnItemClickListener along with the record and its position.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.entity.ConsultationHistoryEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConsultationHistoryAdapter extends RecyclerView.Adapter<ConsultationHistoryAdapter.ViewHolder> {

    /**
     * Created once in the constructor and afterwards only cleared and refilled, so it is never
     * null.
     */
    private List<ConsultationHistoryEntity.DataBean> dataList;
    private Context context;

    public ConsultationHistoryAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consultation_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsultationHistoryEntity.DataBean item = dataList.get(position);
        
        // 设置症状简述
        holder.tvSymptom.setText(item.getContent());
        // 从Application获取当前用户名
        holder.tvName.setText(MyApplication.getInstance().getUserInfo().getName());
        
        // 格式化时间戳
        String formattedDate = formatTimestamp(item.getCreateTime());
        holder.tvTimestamp.setText(formattedDate);

        holder.itemView.setOnClickListener(v -> notifyItemClick(item, position, v));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A null argument empties the list and still notifies, so the view shows no rows instead of
     * failing.
     */
    public void setData(List<ConsultationHistoryEntity.DataBean> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 格式化时间戳
     * @param timestamp 时间戳（秒）
     * @return 格式化后的日期时间字符串
     */
    private String formatTimestamp(long timestamp) {
        // Seconds are scaled to milliseconds and formatted in the device's default locale and time
        // zone; for example 1700000000 becomes 1700000000000 ms. If formatting throws, the catch
        // returns the raw seconds as text.
        try {
            // 直接将时间戳乘以1000转换为毫秒（因为原始时间戳是秒为单位）
            long milliseconds = timestamp * 1000L;
            
            // 使用SimpleDateFormat格式化时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return sdf.format(new Date(milliseconds));
        } catch (Exception e) {
            // 如果格式化失败，返回原始时间戳的字符串形式
            return String.valueOf(timestamp);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ConsultationHistoryEntity.DataBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 统一的点击分发
    void notifyItemClick(ConsultationHistoryEntity.DataBean item, int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item, position);
        }
    }

    // ViewHolder类
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so later binds reuse these views without calling findViewById
         * again.
         */
        TextView tvSymptom;
        TextView tvName;
        TextView tvTimestamp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSymptom = itemView.findViewById(R.id.tv_symptom);
            tvName = itemView.findViewById(R.id.tvName);
            tvTimestamp = itemView.findViewById(R.id.tv_timestamp);
        }
    }
}
