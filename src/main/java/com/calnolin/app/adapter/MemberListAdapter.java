/*
 * Shows family members as a RecyclerView list of name plus circular avatar, and keeps one
 * highlighted row whose index is held in selectedPosition. onBindViewHolder reads that index to
 * choose the selected or unselected background, and setSelectedPosition moves it and rebinds only
 * the rows involved. Row clicks are passed to the registered OnMemberClickListener but do not
 * change the selection, so the listener must call setSelectedPosition to move the highlight.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.MemberBean;

import java.util.List;

/**
 * 成员列表适配器
 */
public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberViewHolder> {

    private Context context;
    private List<MemberBean> memberList;
    private OnMemberClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedPosition. A value
     * outside 0..getItemCount()-1 highlights no row.
     */
    private int selectedPosition = 0;

    /**
     * 成员点击监听器
     */
    public interface OnMemberClickListener {
        void onMemberClick(int position, MemberBean member);
    }

    public MemberListAdapter(Context context, List<MemberBean> memberList) {
        this.context = context;
        this.memberList = memberList;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        MemberBean member = memberList.get(position);
        
        // 设置成员名称
        holder.tvMemberName.setText(member.getName());
        
        // 加载头像
        if (member.getAvatar() != null && !member.getAvatar().isEmpty() && !member.getAvatar().equals("undefined")) {
            Glide.with(context)
                    .load(member.getAvatar())
                    .placeholder(R.mipmap.home_yi_img)
                    .error(R.mipmap.bg_default_portrait_new)
                    .into(holder.ivMemberAvatar);
        } else {
            holder.ivMemberAvatar.setImageResource(R.mipmap.bg_default_portrait_new);
        }
        
        // 设置选中状态
        if (position == selectedPosition) {
            holder.llMemberItem.setBackgroundResource(R.drawable.bg_member_selected);
        } else {
            holder.llMemberItem.setBackgroundResource(R.drawable.bg_member_unselected);
        }
        
        // 设置点击事件
        holder.llMemberItem.setOnClickListener(view -> notifyMemberClick(position, member, view));
    }

    @Override
    public int getItemCount() {
        return memberList != null ? memberList.size() : 0;
    }

    /**
     * 更新成员列表
     */
    public void updateMemberList(List<MemberBean> list) {
        // The list reference is replaced and selectedPosition is kept, so the same index now
        // points into the new list.
        this.memberList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        // Moving from 2 to 5 rebinds rows 2 and 5 so both backgrounds are redrawn. Passing -1
        // rebinds only the old row, which clears the highlight. Indexes outside the current item
        // count are skipped.
        int oldPosition = selectedPosition;
        this.selectedPosition = position;
        
        // 刷新旧的选中位置和新的选中位置
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 获取选中位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置点击监听器
     */
    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    void notifyMemberClick(int position, MemberBean member, View view) {
        if (listener != null) {
            listener.onMemberClick(position, member);
        }
    }

    /**
     * 获取当前选中的成员
     */
    public MemberBean getSelectedMember() {
        // Yields null for an out-of-range index, including every index when the list is null or
        // empty, since getItemCount is then 0.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return memberList.get(selectedPosition);
        }
        return null;
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMemberItem;
        YLCircleImageView ivMemberAvatar;
        TextView tvMemberName;

        public MemberViewHolder(View view) {
            super(view);
            llMemberItem = view.findViewById(R.id.llMemberItem);
            ivMemberAvatar = view.findViewById(R.id.ivMemberAvatar);
            tvMemberName = view.findViewById(R.id.tvMemberName);
        }
    }
}
