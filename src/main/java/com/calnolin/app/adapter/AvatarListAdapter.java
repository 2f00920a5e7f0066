/*
 * Shows avatar image paths as item_avatar rows, loading each with Glide and marking one row as
 * selected by swapping the background of its ring view. The selection is the index held in
 * selectedPosition, which starts at 0 and changes only through setSelectedPosition. Tapping an
 * avatar only reports the position and path to the listener, so the listener must call
 * setSelectedPosition to move the highlight. updateAvatarList swaps the whole list and rebinds
 * every row but keeps the selected index.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.calnolin.app.R;

import java.util.List;

public class AvatarListAdapter extends RecyclerView.Adapter<AvatarListAdapter.AvatarViewHolder> {
    private Context context;
    private List<String> avatarList;
    /**
     * Index into avatarList. The value 0 highlights the first avatar before any call to
     * setSelectedPosition, and an index outside the list highlights nothing.
     */
    private int selectedPosition = 0;
    private OnAvatarClickListener listener;

    public interface OnAvatarClickListener {
        void onAvatarClick(int position, String avatarPath);
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }

    public AvatarListAdapter(Context context, List<String> avatarList) {
        this.context = context;
        this.avatarList = avatarList;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_avatar, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        String avatarPath = avatarList.get(position);
        
        // 加载头像
        Glide.with(context).load(avatarPath).into(holder.ivAvatar);
        
        // 设置选中状态
        if (position == selectedPosition) {
            holder.viewCircle.setBackgroundResource(R.drawable.bg_avatar_selected);
        } else {
            holder.viewCircle.setBackgroundResource(R.drawable.bg_avatar_unselected);
        }
        
        // 设置点击事件
        holder.ivAvatar.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The position and path are captured at this bind and passed through unchanged.
                onAvatarClicked(position, avatarPath, v);
            }
        });
    }

    /**
     * Does nothing when no listener is set, and it never changes selectedPosition.
     */
    void onAvatarClicked(int position, String avatarPath, android.view.View v) {
        if (listener != null) {
            listener.onAvatarClick(position, avatarPath);
        }
    }

    @Override
    public int getItemCount() {
        return avatarList != null ? avatarList.size() : 0;
    }

    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        
        // 只刷新变化的位置
        if (oldPosition >= 0 && oldPosition < getItemCount()) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            notifyItemChanged(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns null when the index is outside the list, for example when the list is empty or has
     * shrunk below the kept index after updateAvatarList.
     */
    public String getSelectedAvatar() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return avatarList.get(selectedPosition);
        }
        return null;
    }

    public void updateAvatarList(List<String> newList) {
        this.avatarList = newList;
        notifyDataSetChanged();
    }

    /**
     * The holder looks up its two views once, so every bind reuses the same references.
     */
    public static class AvatarViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivAvatar;
        View viewCircle;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            viewCircle = itemView.findViewById(R.id.viewCircle);
        }
    }
}
