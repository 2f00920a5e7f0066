/*
 * Lists the products of one order inside an OrderAdapter row, one item_order_inner row per
 * OrderItem, with the product's first image, name and price and the ordered quantity. OrderAdapter
 * builds a new instance on every bind, fills it with setDatas and sets a listener that reports any
 * tap here as a tap on the whole order. datas can also be extended with addData and addDatas, and
 * the listener field is read at tap time.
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
import com.calnolin.app.databinding.ItemOrderInnerBinding;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderInnerAdapter extends RecyclerView.Adapter {
    private Context context;

    private LayoutInflater inflater;
    /**
     * setDatas swaps in the caller's own list, so the list that OrderAdapter converted is the one
     * shown and returned by getDatas.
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
        // The start index is the old size: 2 rows plus 1 added announces position 2.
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
        // A null list and an empty list both give 0 rows, which is what an order whose products
        // convert to null shows.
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

    public OrderInnerAdapter(Context context) {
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
        // With a null product, image, name, price and count are all cleared, and only the click
        // listener is bound.
        if (dataBean.getProduct() != null) {
            // Only the first image is loaded; clearing Glide otherwise keeps a recycled row from
            // showing an earlier product's picture.
            if (dataBean.getProduct().getImgs() != null && dataBean.getProduct().getImgs().size() > 0) {
                Glide.with(context).load((String) dataBean.getProduct().getImgs().get(0)).into(holder.binding.iv);
            } else {
                Glide.with(context).clear(holder.binding.iv);
            }
            holder.binding.tvName.setText(dataBean.getProduct().getName());
            // The price is read from the product and the quantity from the OrderItem.
            holder.binding.tvPrice.setText("￥" + dataBean.getProduct().getPrice());
            holder.binding.tvNum.setText("×" + dataBean.getNumber());
        } else {
            Glide.with(context).clear(holder.binding.iv);
            holder.binding.tvName.setText("");
            holder.binding.tvPrice.setText("");
            holder.binding.tvNum.setText("");
        }
        // Taps are caught on llItem, not rlItem as in the other adapters; each bind replaces the
        // listener, which captures this bind's item and position.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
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
        View view = getInflater().inflate(R.layout.item_order_inner, parent, false);
        return new ViewHolder(view);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemOrderInnerBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = (ItemOrderInnerBinding) DataBindingUtil.bind(view);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(OrderItem item, int positin);
    }
}
