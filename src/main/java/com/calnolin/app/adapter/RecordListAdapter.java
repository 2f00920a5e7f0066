/*
 * Backs a ListView of detection records, turning each record into a row with an icon, name,
 * detection time, status text and at most one action button. getView reuses rows through a
 * ViewHolder stored as the view's tag, then hands status text to setRecordStatus and the choice of
 * button to setupButtons. A single selected position, set from outside, switches that row to a
 * bordered background. Button taps go to an OnRecordActionListener when one is set.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnolin.app.R;
import com.calnolin.app.entity.RecordListEntity;
import com.calnolin.app.util.GlideUtil;

import java.util.List;

public class RecordListAdapter extends BaseAdapter {
    private Context context;
    private List<RecordListEntity.DataBean> recordList;
    OnRecordActionListener actionListener;
    /**
     * -1 means no row is selected; positions start at 0, so no row matches it.
     */
    private int selectedPosition = -1; // 追踪选中项位置

    public interface OnRecordActionListener {
        void onBindMember(RecordListEntity.DataBean record);
        void onViewReport(RecordListEntity.DataBean record);
        void onOnlineConsultation(RecordListEntity.DataBean record);
    }

    public RecordListAdapter(Context context, List<RecordListEntity.DataBean> recordList) {
        this.context = context;
        this.recordList = recordList;
    }



    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows rather than failing.
        return recordList != null ? recordList.size() : 0;
    }

    @Override
    public RecordListEntity.DataBean getItem(int position) {
        return recordList != null ? recordList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a fresh row is inflated and has its views looked up; a recycled row brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record_list, parent, false);
            holder = new ViewHolder();

            // 初始化视图组件
            holder.ivRecordIcon = convertView.findViewById(R.id.ivRecordIcon);
            holder.tvRecordName = convertView.findViewById(R.id.tvRecordName);
            holder.tvRecordTime = convertView.findViewById(R.id.tvRecordTime);
            holder.tvRecordStatus = convertView.findViewById(R.id.tvRecordStatus);
            holder.llButtons = convertView.findViewById(R.id.llButtons);
            holder.btnMainAction = convertView.findViewById(R.id.btnMainAction);
            holder.btnSecondaryAction = convertView.findViewById(R.id.btnSecondaryAction);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RecordListEntity.DataBean record = getItem(position);
        if (record != null) {
            // 设置图标
            String ressourceUrl = "http://oss.assets.example/uploadFile/device/type" + record.getReagentTypeId() + ".png";
            // The icon address is built from the record's reagent type id, so every record of one
            // type shows the same image.
            GlideUtil.loadHeadImage(holder.ivRecordIcon, ressourceUrl);

            // 设置名称
            String name =  record.getReagentTypeSubName();
            holder.tvRecordName.setText(name);

            // 设置检测时间
            String timeText = record.getFormattedDisplayTime();
            // A null or empty formatted time falls back to an "unknown" label after the same
            // prefix.
            if (timeText != null && !timeText.isEmpty()) {
                holder.tvRecordTime.setText("检测时间: " + timeText);
            } else {
                holder.tvRecordTime.setText("检测时间: 未知");
            }

            // 设置状态
            setRecordStatus(holder.tvRecordStatus, record);

            // 设置按钮
            setupButtons(holder, record);

            // 设置选中状态背景
            if (position == selectedPosition) {
                // 选中状态
                convertView.setBackgroundResource(R.drawable.bg_selected_item_border);
            } else {
                // 未选中状态
                convertView.setBackgroundResource(R.drawable.bg_white_8);
            }
        }

        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * Maps status codes to label text: 0 abnormal report, 1 report generated, 2 AI report in
     * progress, 3 awaiting review. Any other code clears the label, so a recycled row shows no
     * stale text.
     */
    private void setRecordStatus(TextView statusView, RecordListEntity.DataBean record) {
        switch (record.getStatus()) {
            case 0:
                statusView.setText("报告异常");
                break;
            case 1:
                statusView.setText("报告已生成");
                break;
            case 2:
                statusView.setText("AI报告生成中");
                break;
            case 3:
                statusView.setText("等待审核");
                break;
            default:
                statusView.setText("");
                break;
        }
    }

    /**
     * Picks the row's buttons in priority order. A record with memberId 0 offers binding a member
     * whatever its status; next, status 1 offers viewing the report; every other record hides the
     * button bar. For example, memberId 0 with status 1 still shows the bind button. Listeners are
     * set again on each bind, so a recycled row calls back with its current record. A null
     * actionListener makes taps do nothing.
     */
    private void setupButtons(ViewHolder holder, RecordListEntity.DataBean record) {
        if (record.getMemberId() == 0) {
            // 显示绑定成员按钮
            holder.llButtons.setVisibility(View.VISIBLE);
            holder.btnMainAction.setText("绑定成员");
            holder.btnMainAction.setBackgroundResource(R.drawable.bg_button_send_purple);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.white, holder.btnMainAction);
            holder.btnMainAction.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onBindMember(record);
                }
            });
            // 绑定成员状态下隐藏第二个按钮
            holder.btnSecondaryAction.setVisibility(View.GONE);
        } else if (record.getStatus() == 1) {
            // 显示查看报告按钮
            holder.llButtons.setVisibility(View.VISIBLE);
            holder.btnMainAction.setText("查看报告");
            holder.btnMainAction.setBackgroundResource(R.drawable.bg_button_send_purple);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.white, holder.btnMainAction);
            holder.btnMainAction.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onViewReport(record);
                }
            });
        } else {
            // 隐藏所有按钮
            holder.llButtons.setVisibility(View.GONE);
        }

    }

    public void setOnRecordActionListener(OnRecordActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Redraws the whole list rather than just the old and new rows; passing -1 clears the
     * selection.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;

        // 刷新之前和当前选中项的显示
        notifyDataSetChanged();
    }

    /**
     * Holds the looked-up row views; it is stored as the row's tag so getView skips findViewById
     * on reuse.
     */
    public static class ViewHolder {
        ImageView ivRecordIcon;
        TextView tvRecordName;
        TextView tvRecordTime;
        TextView tvRecordStatus;
        LinearLayout llButtons;
        TextView btnMainAction;
        TextView btnSecondaryAction;
    }
}
