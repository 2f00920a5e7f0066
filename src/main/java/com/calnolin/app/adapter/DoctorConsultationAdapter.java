/*
 * Binds a list of consultation orders to rows inflated from item_doctor_consultation, showing each
 * patient's avatar, name, sex, age, consultation type and the order's creation time. Callers fill
 * the list through setDatas, addDatas or addData, and onBindViewHolder reads the order at each
 * position. The order's status decides which of three action views (tvGouTong, tvGouTong1,
 * tvGouTong2) a row shows. Each of those views forwards its order to the registered
 * FamilyOnItemClickListener through its own interface method, and tapping tvGouTong also records
 * mSelectPosition and redraws the list.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.ConsultationEntity;
import com.calnolin.app.util.TimestampConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊列表
 */
public class DoctorConsultationAdapter extends RecyclerView.Adapter<DoctorConsultationAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing list of orders. setDatas stores the caller's list reference rather than a copy, and
     * can leave it null; getItemCount then reports zero rows and the add methods recreate an empty
     * list.
     */
    protected List<ConsultationEntity.Order> datas = new ArrayList<>();
    /**
     * Position of the row whose tvGouTong was last tapped. It starts at 0 and is written only in
     * that click handler.
     */
    int mSelectPosition = 0;

    public DoctorConsultationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Replaces the whole list and redraws every row, so it suits a fresh load rather than paging.
     */
    public void setDatas(List<ConsultationEntity.Order> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();

    }

    /**
     * Appends a page and notifies only the new range, which starts at the old size. For example,
     * 10 existing orders plus 5 new ones give a start of 15 - 5 = 10 and a count of 5.
     */
    public void addDatas(List<ConsultationEntity.Order> datas) {
        if (this.datas == null) this.datas = new ArrayList<>();
        this.datas.addAll(datas);
        this.notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    /**
     * Appends one order but redraws the whole list instead of notifying a single insertion.
     */
    public void addData(ConsultationEntity.Order data) {
        if (this.datas == null) this.datas = new ArrayList<>();
        this.datas.add(data);
        this.notifyDataSetChanged();
    }

    /**
     * Removes the row and animates its removal, then marks the rows from that position on as
     * changed so they rebind and their click handlers pick up their shifted positions.
     */
    public void removeData(int position) {
        this.datas.remove(position);
        this.notifyItemRemoved(position);
        this.notifyItemRangeChanged(position, this.datas.size());
    }

    public List<ConsultationEntity.Order> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        if (datas != null && datas.size() > 0)
            return datas.size();
        else
            return 0;
    }



    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(@NonNull DoctorConsultationAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //获取用户信息
        ConsultationEntity.User  user = datas.get(position).getUser();
        // Status 1 shows tvGouTong1 and tvGouTong2 and hides tvGouTong. Status 2 shows only
        // tvGouTong, and status 3 hides all three. Any other status sets none of them, so a
        // recycled holder keeps the visibility of the row it last showed.
        int status = datas.get(position).getStatus();
        if (status == 1){
            holder.tvGouTong.setVisibility(View.GONE);
            holder.tvGouTong1.setVisibility(View.VISIBLE);
            holder.tvGouTong2.setVisibility(View.VISIBLE);

        }else if(status == 2){
            holder.tvGouTong1.setVisibility(View.GONE);
            holder.tvGouTong2.setVisibility(View.GONE);
            holder.tvGouTong.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            holder.tvGouTong1.setVisibility(View.GONE);
            holder.tvGouTong2.setVisibility(View.GONE);
            holder.tvGouTong.setVisibility(View.GONE);
        }
        //判断问诊类型
        int types = datas.get(position).getType();
        // Only type 1 gets the picture-and-text label; every other value, including unknown ones,
        // gets the video label.
        String type = types == 1 ? "图文问诊" : "视频问诊";
        holder.tvLeixing.setText(type);
        //头像
        Glide.with(context).load(user.getHeadIco()).into(holder.ivCover);

        // The sex and age parts are appended only when non-null, each after a " | " separator. Sex
        // 1 maps to the male label and any other non-null value to the female label. For example,
        // sex 1 with a null age yields the name part followed by the sex part alone.
        String userName = "姓名：" + user.getName();
        String sex = "";
        if(user.getSex() != null){
            sex = " | 性别：" + (user.getSex() == 1 ? "男" : "女");
        }
        String age = "";
        if(user.getAge() != null){
            age = " | 年龄：" + user.getAge();
        }

        String time = TimestampConverter.convertTimestamp(datas.get(position).getCreateTime());
        holder.tvAge.setText(userName + sex +   age);
        holder.tvTime.setText("挂号时间：" + time);


        // Records the tapped row, forwards the order to itemClickListener, then redraws every row.
        // All three handlers pass -2 as the second argument rather than the row index.
        holder.tvGouTong.setOnClickListener(v -> {
            mSelectPosition = position;
            if(familyOnItemClickListener!=null){
                familyOnItemClickListener.itemClickListener(datas.get(position), -2);
            }
            notifyDataSetChanged();
        });
        // Forwards to itemClickListener1 only, without touching mSelectPosition or redrawing.
        holder.tvGouTong1.setOnClickListener(v -> {
            if(familyOnItemClickListener!=null){
                familyOnItemClickListener.itemClickListener1(datas.get(position), -2);
            }
        });
        holder.tvGouTong2.setOnClickListener(v -> {
            if(familyOnItemClickListener!=null){
                familyOnItemClickListener.itemClickListener2(datas.get(position), -2);
            }
        });


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = getInflater().inflate(R.layout.item_doctor_consultation, parent, false);
        return new DoctorConsultationAdapter.ViewHolder(view);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder
    {
        public Baseviewholder(View itemView)
        {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout llGoutong;


        YLCircleImageView ivCover;//头像
        TextView tvGouTong;
        TextView tvGouTong1;
        TextView tvGouTong2;
        TextView tvLeixing;//问诊类型
        TextView tvAge;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);

            llGoutong = view.findViewById(R.id.llGouTong);


            ivCover = view.findViewById(R.id.ivCover);//头像
            tvGouTong = view.findViewById(R.id.tvGouTong);
            tvGouTong1 = view.findViewById(R.id.tvGouTong1);
            tvGouTong2 = view.findViewById(R.id.tvGouTong2);
            tvLeixing = view.findViewById(R.id.tvLeixing);
            tvAge = view.findViewById(R.id.tvAge);
            tvTime = view.findViewById(R.id.tvTime);

        }

    }


    /**
     * One callback per action view: itemClickListener for tvGouTong, itemClickListener1 for
     * tvGouTong1 and itemClickListener2 for tvGouTong2.
     */
    public interface FamilyOnItemClickListener {
        void itemClickListener(ConsultationEntity.Order responseDto, int position);
        void itemClickListener1(ConsultationEntity.Order responseDto, int position);
        void itemClickListener2(ConsultationEntity.Order responseDto, int position);
    }

    /**
     * May be null. Each click handler checks it at click time, so a listener set after binding
     * still receives taps.
     */
    private FamilyOnItemClickListener familyOnItemClickListener;

    public void setFamilyOnItemClickListener(FamilyOnItemClickListener familyOnItemClickListener) {
        this.familyOnItemClickListener = familyOnItemClickListener;
    }

    public FamilyOnItemClickListener getFamilyOnItemClickListener() {
        return familyOnItemClickListener;
    }


}
