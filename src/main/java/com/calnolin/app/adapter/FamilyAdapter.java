/*
 * Shows one row per family member and then one extra row for inviting a member, so the count is
 * always one more than the member list. A row whose position is below the list size is a member;
 * the row at the list size is the invite row. Member rows and the invite row get
 * FamilyClickListener with different third arguments. The static onItemClick and onActionClick
 * report a member, or null with -2, to the listener.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.FamilyMemberResponse.FamilyMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of one family in HomeActivity, followed by one "invite" row. A member row hands the
 * member and its position to the listener; the invite row hands null and position -2.
 */
public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder> {
    protected List<FamilyMember> datas = new ArrayList<>();
    private FamilyOnItemClickListener familyOnItemClickListener;
    private Context context;
    private LayoutInflater inflater;

    public FamilyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<FamilyMember> datas) {
        // Keeps the caller's list itself, so removeData shrinks that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Positions outside the member list are ignored, including the invite row's position, which
     * equals the list size.
     */
    public void removeData(int position) {
        if (position >= 0 && position < datas.size()) {
            datas.remove(position);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_family, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With 3 members, rows 0 to 2 are members and row 3 is the invite row.
        if (position < datas.size()) {
            FamilyMember member = datas.get(position);
            holder.tvName.setText(member.getName());
            // The default portrait shows while the avatar loads.
            Glide.with(context).load(member.getHeadIco()).placeholder(R.mipmap.bg_default_portrait).into(holder.ivAvatar);
            holder.itemView.setOnClickListener(new FamilyClickListener(this, position, 0));
        } else {
            // The last row invites a new member.
            holder.tvName.setText("邀请家人");
            holder.ivAvatar.setImageResource(R.mipmap.jc_family_add_person);
            holder.itemView.setOnClickListener(new FamilyClickListener(this, position, 1));
        }
    }

    /**
     * The position must be a member's; the invite row's position equals the list size and is out
     * of range here.
     */
    public static void onItemClick(FamilyAdapter adapter, int position, View view) {
        if (adapter.familyOnItemClickListener != null) {
            adapter.familyOnItemClickListener.itemClickListener(adapter.datas.get(position), position);
        }
    }

    /**
     * The position is ignored, so the listener must check for -2 or a null member before using the
     * member.
     */
    public static void onActionClick(FamilyAdapter adapter, int position, View view) {
        if (adapter.familyOnItemClickListener != null) {
            adapter.familyOnItemClickListener.itemClickListener(null, -2);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the invite row, and it is counted even when the list is null.
        return (datas != null ? datas.size() : 0) + 1;
    }

    public interface FamilyOnItemClickListener {
        void itemClickListener(FamilyMember item, int position);
    }

    public void setFamilyOnItemClickListener(FamilyOnItemClickListener listener) {
        this.familyOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;

        public ViewHolder(View v) {
            super(v);
            ivAvatar = v.findViewById(R.id.ivAvatar);
            tvName = v.findViewById(R.id.tvName);
        }
    }
}
