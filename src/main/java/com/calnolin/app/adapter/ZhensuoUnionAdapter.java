/*
 * Shows a list of HospitalUnionEntity.DataBean items, one inflated item_zhensuo_union row each,
 * with name and address text and a clickable area. Callers fill the list through setDatas, addData
 * or addDatas, and each notifies RecyclerView so rows are rebound. Binding passes from the
 * framework's onBindViewHolder through a cast to the typed overload, which reports clicks to
 * myonitemclicklistener when one is set.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemZhensuoUnionBinding;
import com.calnolin.app.entity.HospitalUnionEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ZhensuoUnionAdapter extends RecyclerView.Adapter {

    private myOnItemClickListener myonitemclicklistener;
    private Context context;
    /**
     * The list starts empty. setDatas stores the caller's list itself without copying it, so later
     * addData or addDatas calls change that same list.
     */
    protected List<HospitalUnionEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public ZhensuoUnionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(HospitalUnionEntity.DataBean data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so datas.size() in the notify call is the count being
     * added. For example, with 3 existing items and 2 new ones, rows 3 and 4 are reported as
     * inserted.
     */
    public void addDatas(List<HospitalUnionEntity.DataBean> datas) {
        int prePosition = this.datas.size();
        this.datas.addAll(datas);
        notifyItemRangeInserted(prePosition, datas.size());
    }

    public List<HospitalUnionEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // A null list, which setDatas(null) would leave, is reported as zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder. With
        // the narrower argument type, Java resolves the call to the typed overload rather than to
        // this method again.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void setDatas(List<HospitalUnionEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final HospitalUnionEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvTitle.setText(dataBean.getName());
        holder.binding.tvAddress.setText(dataBean.getAddress());
        // Each bind attaches a new listener that replaces the row's previous one. It captures the
        // bean and position as they were at this bind.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the view itself, while the parent still
        // supplies layout parameters for the row.
        View view = getInflater().inflate(R.layout.item_zhensuo_union, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends Baseviewholder {
        ItemZhensuoUnionBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(HospitalUnionEntity.DataBean dataBean, int position);
    }
}
