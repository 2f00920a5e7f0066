/*
 * Shows the goods lines of an order, one item_order_detail row per OrderItem, with the product's
 * name and first image and with the line's own price and quantity. Rows are held in datas, which
 * setDatas replaces and addData or addDatas extend. A row tap is passed to the single
 * myOnItemClickListener field, which is read at tap time.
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
import com.calnolin.app.databinding.ItemOrderDetailBinding;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter {
    private Context context;

    private LayoutInflater inflater;
    /**
     * setDatas swaps in the caller's own list rather than a copy, so getDatas returns that same
     * list.
     */
    protected List<OrderItem> datas = new ArrayList<>();

    /**
     * 添加一条数据
     */
    public void addData(OrderItem data) {
        datas.add(data);
        notifyDataSetChanged();
    }


    /**
     * 添加一组数据
     */
    public void addDatas(List<OrderItem> datas) {
        this.datas.addAll(datas);
        // The start index is the old size: 0 rows plus 2 added announces positions 0 and 1.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<OrderItem> getDatas() {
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
    public void setDatas(List<OrderItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public OrderDetailGoodsAdapter(Context context) {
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
        final OrderItem dataBean = datas.get(position);
        // A null product clears name and image, but price and count are still filled in from
        // the OrderItem.
        if (dataBean.getProduct() != null) {
            holder.binding.tvName.setText(dataBean.getProduct().getName());
            // Only the first image is loaded; clearing Glide in the other cases keeps a recycled
            // row from showing an earlier product's picture.
            if (dataBean.getProduct().getImgs() != null && dataBean.getProduct().getImgs().size() > 0) {
                Glide.with(context).load((String) dataBean.getProduct().getImgs().get(0)).into(holder.binding.iv);
            } else {
                Glide.with(context).clear(holder.binding.iv);
            }
        } else {
            holder.binding.tvName.setText("");
            Glide.with(context).clear(holder.binding.iv);
        }
        // The price comes from the OrderItem, not from the product, unlike OrderInnerAdapter,
        // which shows the product's price.
        holder.binding.tvPrice.setText("￥" + dataBean.getPrice());
        holder.binding.tvNum.setText("×" + dataBean.getNumber());
        // Each bind replaces the listener on rlItem, which captures this bind's item and position.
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
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = getInflater().inflate(R.layout.item_order_detail, parent, false);
        return new ViewHolder(view);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemOrderDetailBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = (ItemOrderDetailBinding) DataBindingUtil.bind(view);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(OrderItem item, int positin);
    }
}
