/*
 * Shows a RecyclerView list of prescription records, each with the doctor's name and avatar, a
 * review-status label, a cleaned-up sickness list and a formatted creation time. The records live
 * in datas, which setDatas, addDatas, addData and removeData change, each sending a matching
 * RecyclerView notification. Each row has two tap targets, both routed to the single
 * FamilyOnItemClickListener: the status label calls itemClickListener and the row container calls
 * itemDetails, both with -2 as checkType. After either tap, all rows are redrawn.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.calnolin.app.R;
import com.calnolin.app.entity.PharmacistConsultationEntity;
import com.calnolin.app.util.TimestampConverter;

import java.util.ArrayList;
import java.util.List;

public class PharmacistConsultationAdapter extends RecyclerView.Adapter<PharmacistConsultationAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Protected, so subclasses share it. setDatas replaces the reference with the caller's list,
     * and the add and remove methods then change that list in place, so it must be mutable.
     */
    protected List<PharmacistConsultationEntity.PrescriptionData> datas = new ArrayList<>();
    private Context context;
    private int mSelectPosition = 0;

    public List<PharmacistConsultationEntity.PrescriptionData> getDatas() {
        return datas;
    }

    public void setDatas(List<PharmacistConsultationEntity.PrescriptionData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public PharmacistConsultationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addDatas(List<PharmacistConsultationEntity.PrescriptionData> datas) {
        this.datas.addAll(datas);
        // The start index is computed after addAll: with 5 rows and 3 added, the size is 8 and the
        // inserted range starts at 5 with count 3. The argument must not be null.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public void addData(PharmacistConsultationEntity.PrescriptionData data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        this.datas.remove(position);
        notifyItemRemoved(position);
        // Rows from position onward are rebound because each bound row captured its position in
        // its click lambdas; without this, rows below the removed one would pass their old index.
        notifyItemRangeChanged(position, this.datas.size());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_pharmacist_consultation, parent, false);
        return new ViewHolder(view);
    }


    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // getDoctor must return non-null because its name and avatar URL are read without checks.
        PharmacistConsultationEntity.PrescriptionData.Doctor doctor = datas.get(position).getDoctor();
        int status = datas.get(position).getStatus();
        String tempIsVip;
        // Status 2 and any status other than 1 share the same color; only status 1 uses jc_008000.
        if (status == 2) {
            holder.tvGouTong.setTextColor(ContextCompat.getColor(context, R.color.color_FF5722));
            tempIsVip = "审核不通过";
        } else if (status == 1) {
            holder.tvGouTong.setTextColor(ContextCompat.getColor(context, R.color.jc_008000));
            tempIsVip = "审核通过";
        } else {
            holder.tvGouTong.setTextColor(ContextCompat.getColor(context, R.color.color_FF5722));
            tempIsVip = "待审核";
        }
        holder.tvGouTong.setText(tempIsVip);
        holder.tvLeixing.setText(doctor.getName());
        Glide.with(context).load(doctor.getHeadIco()).into(holder.ivCover);
        // 使用replaceAll来替换所有匹配的字符
        String result = datas.get(position).getSicknessList().replaceAll("[\\[\\]\"\\\\]", "");
        // Formatting is left to TimestampConverter, and the result is shown after the 开方时间：
        // prefix.
        String format = TimestampConverter.convertTimestamp(datas.get(position).getCreateTime());
        // 输出最终结果
        holder.tvAge.setText(result);
        holder.tvTime.setText("开方时间：" + format);

        // The lambdas capture the position from this bind, which is why removeData rebinds the
        // rows that shift.
        holder.tvGouTong.setOnClickListener(v -> onItemClick(position, v));


        holder.rlData.setOnClickListener(v -> onDetailsClick(position, v));

    }

    void onItemClick(int position, View view) {
        mSelectPosition = position;
        // With no listener set, a tap only records the index and redraws.
        if (familyOnItemClickListener != null) {
            familyOnItemClickListener.itemClickListener(datas.get(position), -2);
        }
        notifyDataSetChanged();
    }

    void onDetailsClick(int position, View view) {
        mSelectPosition = position;
        if (familyOnItemClickListener != null) {
            familyOnItemClickListener.itemDetails(datas.get(position), -2);
        }
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when setDatas was given null, so a missing list shows no rows instead of
        // failing.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends Baseviewholder {

        TextView tvAge, tvGouTong, tvLeixing, tvTime;
        ShapeableImageView ivCover;

        RelativeLayout rlData;


        public ViewHolder(View itemView) {
            super(itemView);
            rlData = itemView.findViewById(R.id.rlData);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvGouTong = itemView.findViewById(R.id.tvGouTong);
            tvLeixing = itemView.findViewById(R.id.tvLeixing);
            tvAge = itemView.findViewById(R.id.tvAge);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    /**
     * Receives the tapped record: itemDetails comes from the row container, itemClickListener from
     * the status label.
     */
    public interface FamilyOnItemClickListener {
        void itemDetails(PharmacistConsultationEntity.PrescriptionData item, int checkType);

        void itemClickListener(PharmacistConsultationEntity.PrescriptionData item, int checkType);
    }

    public PharmacistConsultationAdapter.FamilyOnItemClickListener getFamilyOnItemClickListener() {
        return familyOnItemClickListener;
    }

    public void setFamilyOnItemClickListener(PharmacistConsultationAdapter.FamilyOnItemClickListener familyOnItemClickListener) {
        this.familyOnItemClickListener = familyOnItemClickListener;
    }

    /**
     * Null until setFamilyOnItemClickListener is called; both click handlers check for null before
     * calling it.
     */
    private FamilyOnItemClickListener familyOnItemClickListener;

}
