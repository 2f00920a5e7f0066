package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices bound to the current family, shown in HomeFragment's grid. Tapping a device's delete
 * icon hands the device and its position to the listener, which offers to unbind it.
 */
public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.ViewHolder> {
    protected List<DeviceInfo> datas = new ArrayList<>();
    private EquipmentOnItemClickListener equipmentOnItemClickListener;
    private LayoutInflater inflater;

    public EquipmentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<DeviceInfo> datas) {
        // Keeps the caller's list, so HomeFragment's later clear and addAll show after a refresh.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void removeDevice(int position) {
        if (position >= 0 && position < datas.size()) {
            datas.remove(position);
            // The grid's span sizes depend on the count, so every row is redrawn.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceInfo device = datas.get(position);
        holder.tvName.setText(device.getName());
        holder.tvDeviceId.setText("SN：" + device.getSn());
        holder.ivDelete.setOnClickListener(new EquipmentClickListener(this, position, 0));
    }

    /**
     * 删除选项点击
     */
    public static void onItemClick(EquipmentAdapter adapter, int position, View view) {
        if (adapter.equipmentOnItemClickListener != null) {
            adapter.equipmentOnItemClickListener.itemClickListener(adapter.datas.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public interface EquipmentOnItemClickListener {
        void itemClickListener(DeviceInfo dates, int position);
    }

    public void setEquipmentOnItemClickListener(EquipmentOnItemClickListener listener) {
        this.equipmentOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDeviceId;
        ImageView ivDelete;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvDeviceId = v.findViewById(R.id.tvDeviceId);
            ivDelete = v.findViewById(R.id.ivDelete);
        }
    }
}
