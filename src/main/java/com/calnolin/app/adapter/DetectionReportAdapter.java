/*
 * Shows detection report records in a RecyclerView using item_detection_report; each row has a
 * project name, a detection time and a view button that passes the record to an
 * OnReportClickListener. The list given to the constructor is held by reference and read by
 * getItemCount and onBindViewHolder. updateData swaps the list, addData appends to it and
 * clearData empties it, each followed by a full refresh. Row views are looked up once for each
 * ViewHolder with findViewById.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.RecordListEntity;

import java.util.ArrayList;
import java.util.List;

public class DetectionReportAdapter extends RecyclerView.Adapter<DetectionReportAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports 0, and addData creates a new list before appending.
     */
    private List<RecordListEntity.DataBean> reportList;
    private OnReportClickListener listener;

    public interface OnReportClickListener {
        void onViewReport(RecordListEntity.DataBean report);
    }

    public void setOnReportClickListener(OnReportClickListener listener) {
        this.listener = listener;
    }

    public DetectionReportAdapter(Context context, List<RecordListEntity.DataBean> reportList) {
        this.context = context;
        this.reportList = reportList;
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detection_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecordListEntity.DataBean report = reportList.get(position);
        
        // A null entry is skipped, so that row's views keep whatever they showed before.
        if (report != null) {
            // 设置检测项目名称 - 使用ReagentTypeSubName作为检测项目
            String projectName = report.getReagentTypeSubName();
            if (projectName != null && !projectName.isEmpty()) {
                holder.tvReportTitle.setText(projectName);
            } else {
                // Fallback title used when the sub name is null or empty.
                holder.tvReportTitle.setText("检测报告");
            }
            
            // 设置检测时间 - 使用格式化后的时间
            String formattedTime = report.getFormattedDisplayTime();
            if (formattedTime != null && !formattedTime.isEmpty()) {
                holder.tvDetectionTime.setText("检测时间: " + formattedTime);
            } else {
                // With no formatted time, the prefix is still shown, followed by 未知.
                holder.tvDetectionTime.setText("检测时间: 未知");
            }
            
            // 设置查看按钮点击事件
            holder.btnViewReport.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onViewReport(report);
                }
            });
        }
    }
    
    @Override
    public int getItemCount() {
        return reportList != null ? reportList.size() : 0;
    }
    
    public void updateData(List<RecordListEntity.DataBean> newData) {
        this.reportList = newData;
        notifyDataSetChanged();
    }
    
    public void addData(List<RecordListEntity.DataBean> newData) {
        if (this.reportList == null) {
            this.reportList = new ArrayList<>();
        }
        // Appends to the held list itself, which may be the same list passed to the constructor or
        // to updateData.
        this.reportList.addAll(newData);
        notifyDataSetChanged();
    }
    
    public void clearData() {
        // With no list there is nothing to clear, and no refresh is sent.
        if (this.reportList != null) {
            this.reportList.clear();
            notifyDataSetChanged();
        }
    }
    
    /**
     * Static, so it holds no adapter reference; the three views are cached here once for each
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReportTitle;
        TextView tvDetectionTime;
        TextView btnViewReport;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReportTitle = itemView.findViewById(R.id.tvReportTitle);
            tvDetectionTime = itemView.findViewById(R.id.tvDetectionTime);
            btnViewReport = itemView.findViewById(R.id.btnViewReport);
        }
    }
}
