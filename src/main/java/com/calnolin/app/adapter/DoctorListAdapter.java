/*
 * Lists doctors in item_doctor_info rows, filling the avatar, name, title, department and
 * speciality from each DoctorListEntity.DataBean. Data arrives through setDatas, addDatas or
 * addData, and onBindViewHolder reads the entry at each position through the row's data binding.
 * Each row's llDoctorItem forwards its entry and position to the registered OnItemClickListener
 * from inside NoFastClickListener.onSingleClick.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemDoctorInfoBinding;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.ViewHolder> {
    /**
     * setDatas stores the caller's list reference, not a copy. getItemCount tolerates a null list.
     */
    private List<DoctorListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public DoctorListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws every row; suited to a fresh load.
     */
    public void setDatas(List<DoctorListEntity.DataBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }
    public void addData(DoctorListEntity.DataBean data) {
        this.datas.add(data);
        this.notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the new range. For example, 20 existing plus 10 new entries
     * give a start of 30 - 10 = 20 and a count of 10.
     */
    public void addDatas(List<DoctorListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        this.notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<DoctorListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * A null or empty list both give zero rows.
     */
    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0)
            return datas.size();
        else
            return 0;
    }

    /**
     * Receives the tapped doctor and the position the row was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(DoctorListEntity.DataBean data, int position);
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DoctorListEntity.DataBean data = datas.get(position);
        // Glide only loads a non-empty URL. The default doctor icon covers the loading, error and
        // empty cases.
        if (data.getHeadIco()!= null && !data.getHeadIco().isEmpty())
            Glide.with(context)
                    .load(data.getHeadIco())
                    .placeholder(R.mipmap.ic_default_doctor)
                    .error(R.mipmap.ic_default_doctor)
                    .into(holder.binding.ivDoctorAvatar);
        else {
            // Clearing first cancels any Glide request still pending on this recycled view, so an
            // earlier row's URL cannot later overwrite the default icon set next.
            Glide.with(context).clear(holder.binding.ivDoctorAvatar);
            holder.binding.ivDoctorAvatar.setImageResource(R.mipmap.ic_default_doctor);
        }
        // Name and title are set unconditionally, so a null value shows empty text.
        holder.binding.tvName.setText(data.getName());
        holder.binding.tvLevel.setText(data.getTitle());
        // tvHistory shows the department name. It is cleared when no department exists.
        if (data.getDepartment() != null)
            holder.binding.tvHistory.setText(data.getDepartment().getName());
        else
            holder.binding.tvHistory.setText("");
        // The speciality prefix is added only for non-empty text. Otherwise the view is cleared,
        // so a recycled row does not keep the previous doctor's text.
        if (data.getGoodAt() != null && !data.getGoodAt().isEmpty())
            holder.binding.tvInfo.setText("擅长: "+data.getGoodAt());
        else
            holder.binding.tvInfo.setText("");
        // Every row gets the same fixed text here, whatever the entry holds.
        holder.binding.tvSpeed.setText("快");
        // A new listener replaces the old one on each bind, capturing this row's data and
        // position. onItemClickListener is checked when the click fires.
        holder.binding.llDoctorItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(data, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater created in the constructor from the adapter's context.
        View view = inflater.inflate(R.layout.item_doctor_info, parent, false);
        return new DoctorListAdapter.ViewHolder(view);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
    public class ViewHolder extends BaseViewHolder {
        ItemDoctorInfoBinding binding;
        public ViewHolder(View view) {
            super(view);
            // Binds the inflated item_doctor_info root, so the bind code reaches every view
            // through this binding.
            binding = DataBindingUtil.bind(view);
        }
    }



}
