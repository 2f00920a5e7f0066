/*
 * Lists the user's families by name only. A tap reaches the listener through the static
 * onItemClick, which looks up the family at the tapped position in the current list.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.Family;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's families in FamilyActivity. A tap hands the family to the listener, which opens its
 * detail screen.
 */
public class FamilyAdapterNew extends RecyclerView.Adapter<FamilyAdapterNew.ViewHolder> {
    protected List<Family> datas = new ArrayList<>();
    private FamilyOnItemClickListener familyOnItemClickListener;
    private LayoutInflater inflater;

    public FamilyAdapterNew(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<Family> datas) {
        // The caller's list is kept and the whole list is redrawn.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_family_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(datas.get(position).getName());
        // The listener object gets this adapter and the row position; the third argument, 1, is
        // passed as it stands.
        holder.itemView.setOnClickListener(new EquipmentClickListener(this, position, 1));
    }

    public static void onItemClick(FamilyAdapterNew adapter, int position, View view) {
        if (adapter.familyOnItemClickListener != null) {
            // The family is read from the list at tap time, not at bind time.
            adapter.familyOnItemClickListener.itemClickListener(adapter.datas.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas != null ? datas.size() : 0;
    }

    public interface FamilyOnItemClickListener {
        void itemClickListener(Family family, int position);
    }

    public void setFamilyOnItemClickListener(FamilyOnItemClickListener listener) {
        this.familyOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
        }
    }
}
