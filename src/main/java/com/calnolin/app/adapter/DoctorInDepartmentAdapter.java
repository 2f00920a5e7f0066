/*
 * Shows the doctors of a department, one row per entry, with an avatar, a name-and-department
 * line, a speciality text, and separate text and video consultation blocks. Each consultation
 * block appears only when the doctor offers that service. setDoctorList copies the given entries
 * into the adapter's own list, and onBindViewHolder reads from that list by position. Taps on
 * either consultation button go to the OnDoctorActionListener, together with the doctor and the
 * row position.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.DoctorListEntity;

import java.util.ArrayList;
import java.util.List;

public class DoctorInDepartmentAdapter extends RecyclerView.Adapter<DoctorInDepartmentAdapter.DoctorViewHolder> {
    /**
     * Created in the constructor and never reassigned, only cleared and refilled, so getItemCount
     * can use it without a null check.
     */
    private List<DoctorListEntity.DataBean> doctorList;
    private Context context;
    OnDoctorActionListener onDoctorActionListener;

    public DoctorInDepartmentAdapter(Context context) {

        this.context = context;
        this.doctorList = new ArrayList<>();
    }


    // 处理列表数据
    public void setDoctorList(List<DoctorListEntity.DataBean> doctor) {
        // Clears before copying, so a null argument leaves an empty list. Later changes to the
        // caller's list do not reach the adapter.
        doctorList.clear();
        if (doctor != null) {
            doctorList.addAll(doctor);
        }
        notifyDataSetChanged();
    }
    // 设置点击监听
    public void setOnDoctorActionListener(OnDoctorActionListener listener) {
        this.onDoctorActionListener = listener;
    }
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_doctor_in_department, parent, false);
        return new DoctorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        DoctorListEntity.DataBean doctor = doctorList.get(position);
        // A null entry returns before any view is set, so the holder keeps whatever it showed for
        // its previous row.
        if(doctor == null) return;



        // 加载医生头像
        if (!TextUtils.isEmpty(doctor.getHeadIco())) {
            // The default portrait shows while loading and on failure. An empty URL skips Glide
            // and sets the same image directly.
            Glide.with(context)
                    .load(doctor.getHeadIco())
                    .placeholder(R.mipmap.bg_default_portrait)
                    .error(R.mipmap.bg_default_portrait)
                    .into(holder.ivDoctorAvatar);
        } else {
            holder.ivDoctorAvatar.setImageResource(R.mipmap.bg_default_portrait);
        }

        // 处理医生姓名和科室
        String doctorName = doctor.getName();
        String departmentName = "";
        if (doctor.getDepartment() != null) {

            departmentName = doctor.getDepartment().getName();
        }
        // Both parts present gives "name|department", and a name alone gives just the name. A
        // missing name falls back to the unknown-doctor text even when a department exists.
        if (!TextUtils.isEmpty(doctorName) && !TextUtils.isEmpty(departmentName)) {
            holder.tvDoctorNameAndDept.setText(doctorName + "|" + departmentName);
        } else if (!TextUtils.isEmpty(doctorName)) {
            holder.tvDoctorNameAndDept.setText(doctorName);
        } else {
            holder.tvDoctorNameAndDept.setText("未知医生");
        }

        // 处理医生专长描述
        String doctorIntro = doctor.getGoodAt();
        // An empty or null speciality shows a fixed placeholder text instead of leaving a recycled
        // row's old text.
        if (!TextUtils.isEmpty(doctorIntro)) {
            holder.tvDoctorExpertise.setText(doctorIntro);
        } else {
            holder.tvDoctorExpertise.setText("暂无专长描述");
        }

        // 处理图文问诊按钮
        if (doctor.getHasTextService() == 1) {
            holder.llTextConsultation.setVisibility(View.VISIBLE);
            double textPrice = doctor.getPrice1();
            holder.tvTextPrice.setText(String.format("图文:¥%.2f", textPrice));
            // The listener is read at click time, so a listener set after binding still receives
            // the tap. The position used is the one captured when the row was bound.
            holder.btnTextConsultation.setOnClickListener(v -> {
                if (onDoctorActionListener != null) {
                    onDoctorActionListener.onTextConsultationClick(doctor, position);
                }
            });
        } else {
            holder.llTextConsultation.setVisibility(View.GONE);
        }

        // 处理视频问诊按钮
        if (doctor.getHasVideoCallService() == 1) {
            holder.llVideoConsultation.setVisibility(View.VISIBLE);
            double videoPrice = doctor.getPrice2();
            holder.tvVideoPrice.setText(String.format("视频:¥%.2f", videoPrice));
            holder.btnVideoConsultation.setOnClickListener(v -> {
                if (onDoctorActionListener != null) {
                    onDoctorActionListener.onVideoConsultationClick(doctor, position);
                }
            });
        } else {
            holder.llVideoConsultation.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return doctorList.size();
    }

    // 定义点击事件接口
    public interface OnDoctorActionListener {
        void onTextConsultationClick(DoctorListEntity.DataBean doctor, int position);
        void onVideoConsultationClick(DoctorListEntity.DataBean doctor, int position);
    }

    // ViewHolder
    public static class DoctorViewHolder extends RecyclerView.ViewHolder {
        YLCircleImageView ivDoctorAvatar;
        TextView tvDoctorNameAndDept;
        TextView tvDoctorExpertise;
        LinearLayout llTextConsultation;
        TextView tvTextPrice;
        Button btnTextConsultation;
        LinearLayout llVideoConsultation;
        TextView tvVideoPrice;
        Button btnVideoConsultation;

        public DoctorViewHolder(View itemView) {
            super(itemView);
            ivDoctorAvatar = itemView.findViewById(R.id.ivDoctorAvatar);
            tvDoctorNameAndDept = itemView.findViewById(R.id.tvDoctorNameAndDept);
            tvDoctorExpertise = itemView.findViewById(R.id.tvDoctorExpertise);
            llTextConsultation = itemView.findViewById(R.id.llTextConsultation);
            tvTextPrice = itemView.findViewById(R.id.tvTextPrice);
            btnTextConsultation = itemView.findViewById(R.id.btnTextConsultation);
            llVideoConsultation = itemView.findViewById(R.id.llVideoConsultation);
            tvVideoPrice = itemView.findViewById(R.id.tvVideoPrice);
            btnVideoConsultation = itemView.findViewById(R.id.btnVideoConsultation);
        }
    }
}
