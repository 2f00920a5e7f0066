/*
 * Shows product categories in a RecyclerView, each item_product_type row holding a name and an
 * image that Glide loads from the entry's img value. Data comes in through setDatas, addData or
 * addDatas, and onBindViewHolder fills a row from the list entry at its position. A tap on a row
 * is forwarded, with the entry and its position, to the one registered myOnItemClickListener when
 * one is set.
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
import com.calnolin.app.databinding.ItemProductTypeBinding;
import com.calnolin.app.entity.ProductTypeListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeAdapter extends RecyclerView.Adapter {
    /**
     * Empty at start so the add calls work before setDatas; setDatas swaps in the caller's list
     * itself, not a copy.
     */
    protected List<ProductTypeListEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    private Context context;

    public ProductTypeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ProductTypeListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(ProductTypeListEntity.DataBean e) {
        this.datas.add(e);
        notifyDataSetChanged();
    }

    /**
     * The range starts at the old size: 3 existing plus 4 new reports rows 3 to 6 as inserted.
     */
    public void addDatas(List<ProductTypeListEntity.DataBean> list) {
        this.datas.addAll(list);
        notifyItemRangeInserted(this.datas.size() - list.size(), list.size());
    }

    public List<ProductTypeListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // Null or empty data yields zero rows.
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
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ProductTypeListEntity.DataBean dataBean = datas.get(position);

        viewHolder.binding.nameTxt.setText(dataBean.getName());
        // The image is loaded on every bind, which replaces whatever the recycled view showed
        // before.
        Glide.with(context).load(dataBean.getImg()).into(viewHolder.binding.img);


        viewHolder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Checked when the tap happens, so a listener set after binding is still used.
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_product_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends Baseviewholder {
        ItemProductTypeBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated item_product_type binding to the
            // inflated root, so the bind code reaches child views through its fields.
            binding = DataBindingUtil.bind(itemView);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(ProductTypeListEntity.DataBean dataBean, int position);
    }
}
