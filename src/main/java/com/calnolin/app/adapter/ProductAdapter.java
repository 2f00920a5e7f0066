/*
 * Shows a list of products in a RecyclerView, one item_product row each with name, price and first
 * image. Callers fill it through setDatas, addData or addDatas, each followed by a change
 * notification. onCreateViewHolder inflates rows, and onBindViewHolder fills each one from the
 * list entry at its position. Taps on a row or on its add button go to the one registered
 * myOnItemClickListener, with the bound item and its position; with no listener set, taps do
 * nothing.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemProductBinding;
import com.calnolin.app.entity.ProductListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StringToListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 产品
 */
public class ProductAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so addData and addDatas work before setDatas is called; setDatas
     * replaces it with the caller's own list.
     */
    protected List<ProductListEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    private Context context;

    public ProductAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the given list rather than a copy, so later addData or addDatas calls
     * change the caller's list too; notifyDataSetChanged redraws every row.
     */
    public void setDatas(List<ProductListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(ProductListEntity.DataBean e) {
        this.datas.add(e);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size: with 10 items and 5 added, the size becomes 15
     * and rows 10 to 14 are reported as new.
     */
    public void addDatas(List<ProductListEntity.DataBean> list) {
        this.datas.addAll(list);
        notifyItemRangeInserted(this.datas.size() - list.size(), list.size());
    }

    public List<ProductListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ProductListEntity.DataBean dataBean = datas.get(position);

        viewHolder.binding.nameTxt.setText(dataBean.getName());
        // Price is shown as the plain String.valueOf text of the value, with no formatting.
        viewHolder.binding.priceTxt.setText(String.valueOf(dataBean.getPrice()));

        // imgs holds a list in text form. Only the exact text "[]" counts as no images, and then
        // the old image is cleared so a recycled row does not keep another product's picture.
        if (!dataBean.getImgs().equals("[]")) {
            List<String> picList = StringToListUtil.convertStringToList(dataBean.getImgs());

            Log.i("DevUser","list.get(0): "+picList.get(0));
            // Only the first parsed entry is loaded into the row.
            Glide.with(context).load(picList.get(0)).into(viewHolder.binding.img);

        } else {
            Glide.with(context).clear(viewHolder.binding.img);
        }

        // The listener is checked at tap time, so one set after binding still receives taps.
        viewHolder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
                }
            }
        });

        viewHolder.binding.ivAdd.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemAddClickListener(dataBean, position);
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_product, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends Baseviewholder {
        ItemProductBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Both callbacks receive the item and the position captured when the row was bound.
     */
    public interface myOnItemClickListener {
        void itemClickListener(ProductListEntity.DataBean dataBean, int position);
        void itemAddClickListener(ProductListEntity.DataBean dataBean, int position);
    }
}
