/*
 * Lists members for management: each row shows name, a gender and age line and an avatar. A row
 * has two click paths: the whole row goes to OnMemberClickListener, and the more-options icon goes
 * to OnMoreOptionsClickListener together with the tapped view. Both handlers look up the holder's
 * adapter position at click time and read the member from memberList then, so they still match
 * after addMember or removeMember shift rows. addMember and removeMember edit the list object
 * passed in, so the caller sees those changes.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.MemberBean;

import java.util.List;

/**
 * 成员管理页面适配器
 */
public class MemberManageAdapter extends RecyclerView.Adapter<MemberManageAdapter.MemberViewHolder> {

    private Context context;
    private List<MemberBean> memberList;
    private OnMemberClickListener listener;
    private OnMoreOptionsClickListener moreOptionsListener;

    /**
     * 成员点击监听器
     */
    public interface OnMemberClickListener {
        void onMemberClick(int position, MemberBean member);
    }

    /**
     * 更多选项点击监听器
     */
    public interface OnMoreOptionsClickListener {
        void onMoreOptionsClick(int position, MemberBean member, View view);
    }

    public MemberManageAdapter(Context context, List<MemberBean> memberList) {
        this.context = context;
        this.memberList = memberList;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_manage, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        MemberBean member = memberList.get(position);

        // 设置成员名称
        holder.tvMemberName.setText(member.getName());

        // Only a sex value of 1 shows 男; every other value, including 0, shows 女. For example, sex
        // 1 with age 30 gives "男 | 30岁".
        String gender = member.getSex() == 1 ? "男" : "女";
        holder.tvMemberInfo.setText(gender + " | " + member.getAge() + "岁");

        // 加载头像
        if (member.getHeadIco() != null && !member.getHeadIco().isEmpty() && !member.getHeadIco().equals("undefined")) {
            Glide.with(context)
                    .load(member.getHeadIco())
                    .into(holder.ivMemberAvatar);
        } else {
            holder.ivMemberAvatar.setImageResource(R.mipmap.bg_default_portrait_new);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(view -> {
            // NO_POSITION is reported while the holder's item is being removed or the holder is
            // not yet laid out. Such clicks are dropped, so the list is never indexed with -1.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                notifyMemberClick(pos, memberList.get(pos), view);
            }
        });
        // The icon handler is attached only if a more-options listener was registered before this
        // bind, so it has to be set before rows are shown. The inner check covers the listener
        // being set to null after binding.
        if (moreOptionsListener != null) {
            holder.ivMoreOptions.setOnClickListener(view -> {
                int pos = holder.getAdapterPosition();
                if (moreOptionsListener != null && pos != RecyclerView.NO_POSITION) {
                    moreOptionsListener.onMoreOptionsClick(pos, memberList.get(pos), view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return memberList != null ? memberList.size() : 0;
    }

    /**
     * 更新成员列表
     */
    public void updateMemberList(List<MemberBean> list) {
        this.memberList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置点击监听器
     */
    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置更多选项点击监听器
     */
    public void setOnMoreOptionsClickListener(OnMoreOptionsClickListener listener) {
        this.moreOptionsListener = listener;
    }

    void notifyMemberClick(int position, MemberBean member, View view) {
        if (listener != null) {
            listener.onMemberClick(position, member);
        }
    }

    /**
     * 添加成员
     */
    public void addMember(MemberBean member) {
        // Appends to the caller's list and announces only the new last index. A null list makes
        // this a no-op.
        if (memberList != null) {
            memberList.add(member);
            notifyItemInserted(memberList.size() - 1);
        }
    }

    /**
     * 删除成员
     */
    public void removeMember(int position) {
        // Out-of-range positions are ignored. notifyItemRemoved shifts later rows down by one,
        // which is why the click handlers read positions at click time.
        if (memberList != null && position >= 0 && position < memberList.size()) {
            memberList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMemberItem;
        YLCircleImageView ivMemberAvatar;
        TextView tvMemberName;
        TextView tvMemberInfo;
        ImageView ivMoreOptions;

        public MemberViewHolder(View view) {
            super(view);
            llMemberItem = view.findViewById(R.id.llMemberItem);
            ivMemberAvatar = view.findViewById(R.id.ivMemberAvatar);
            tvMemberName = view.findViewById(R.id.tvMemberName);
            tvMemberInfo = view.findViewById(R.id.tvMemberInfo);
            ivMoreOptions = view.findViewById(R.id.ivMoreOptions);
        }
    }
}
