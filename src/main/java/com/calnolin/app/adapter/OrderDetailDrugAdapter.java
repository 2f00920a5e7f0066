/*
 * Shows the drug lines of an order, one item_order_drug row per DrugItem, with the drug's first
 * image, its name, the line price and the quantity. Rows are held in datas, which setDatas
 * replaces and addData or addDatas extend. A row tap is passed to the single myOnItemClickListener
 * field, which is read at tap time.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemOrderDrugBinding;
import com.calnolin.app.entity.PrescriptionEntity.DrugItem;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDrugAdapter extends RecyclerView.Adapter {
    private Context context;

    private LayoutInflater inflater;
    /**
     * setDatas swaps in the caller's own list, so later edits by the caller show up in getDatas.
     */
    protected List<DrugItem> datas = new ArrayList<>();

    /**
     * 添加一条数据
     */
    public void addData(DrugItem data) {
        datas.add(data);
        notifyDataSetChanged();
    }


    /**
     * 添加一组数据
     */
    public void addDatas(List<DrugItem> datas) {
        this.datas.addAll(datas);
        // The start index is the old size: 4 rows plus 3 added announces positions 4 to 6.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<DrugItem> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<DrugItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public OrderDetailDrugAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // RecyclerView calls this raw overload; the cast holds because onCreateViewHolder only
        // builds ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DrugItem dataBean = datas.get(position);
        // getDrug() is used without a null check, so every DrugItem bound here needs a drug. Only
        // the first parsed image is loaded; when there is none, Glide is cleared so a recycled row
        // does not keep the previous drug's picture.
        if (dataBean.getDrug().getParsedImgs() != null && dataBean.getDrug().getParsedImgs().size() > 0) {
            Glide.with(context).load((String) dataBean.getDrug().getParsedImgs().get(0)).into(holder.binding.iv);
        } else {
            Glide.with(context).clear(holder.binding.iv);
        }
        holder.binding.tvName.setText(dataBean.getDrug().getDrugName());
        // Price and count come from the DrugItem itself, while the name comes from its drug.
        holder.binding.tvPrice.setText("￥" + dataBean.getPrice());
        holder.binding.tvNum.setText("×" + dataBean.getDrugNumber());
        // Each bind replaces the row listener, which captures this bind's item and position.
        holder.binding.rlItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemClickListener(dataBean, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_order_drug, parent, false);
        return new ViewHolder(view);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemOrderDrugBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = (ItemOrderDrugBinding) DataBindingUtil.bind(view);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(DrugItem item, int positin);
    }
}
