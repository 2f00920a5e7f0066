/*
 * Renders a selectable list of DepartmentEntity.DataBean names with the item_department layout and
 * highlights the row whose index equals selectedPosition. Binding compares each position with that
 * index to choose either bold color_10 text with a visible indicator view, or normal color_5e text
 * with the indicator invisible. A tap stores the tapped index and calls the OnItemClickListener.
 * setSelectedPosition both stores an index and rebinds all rows.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemDepartmentBinding;
import com.calnolin.app.entity.DepartmentEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.ViewHolder> {

    private List<DepartmentEntity.DataBean> datas = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row, starting at the first row; it is a plain index, so adding or
     * replacing items does not move it.
     */
    private int selectedPosition = 0;
    private OnItemClickListener onItemClickListener;

    public DepartmentListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 添加数据
     */
    public void addData(DepartmentEntity.DataBean t) {
        datas.add(t);
        notifyDataSetChanged();
    }

    /**
     * 添加List数据
     */
    public void addDatas(List<DepartmentEntity.DataBean> data) {
        datas.addAll(data);
        // Inserts are announced from the old size: 10 rows plus 5 gives start 10, count 5.
        notifyItemRangeInserted(datas.size() - data.size(), data.size());
    }

    public List<DepartmentEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DepartmentEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // 0 when the list is null or empty.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_department, parent, false);
        return new ViewHolder(view);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DepartmentEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvDepartmentName.setText(dataBean.getName());

        // 设置选中状态
        if (position == selectedPosition) {
            holder.binding.tvDepartmentName.setTextColor(ContextCompat.getColor(context, R.color.color_10));
            holder.binding.tvDepartmentName.setTypeface(null, Typeface.BOLD);
            holder.binding.view.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDepartmentName.setTextColor(ContextCompat.getColor(context, R.color.color_5e));
            holder.binding.tvDepartmentName.setTypeface(null, Typeface.NORMAL);
            // INVISIBLE, unlike GONE, keeps the indicator's space, so selected and unselected rows
            // lay out the same way.
            holder.binding.view.setVisibility(View.INVISIBLE);
        }
        holder.binding.llDepartment.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Only the field changes here and no notify call follows, so highlighting on
                // screen follows the new index once rows are next bound, for example through
                // setSelectedPosition.
                selectedPosition = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(dataBean, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DepartmentEntity.DataBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinding every row redraws both the previously and the newly highlighted rows; any int
        // is accepted, and an index outside the list highlights no row.
        notifyDataSetChanged();
    }

    public class ViewHolder extends DepartmentListAdapter.BaseViewHolder {

        ItemDepartmentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated ItemDepartmentBinding so the name, indicator and row container
            // are reached by field.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
