/*
 * Lists content items as rows with a title and an image, and reports row taps to the host. It
 * takes the same ContentListEntity.DataBean items as XinwenAdapter but inflates item_zhensuo and
 * shows no time. onBindViewHolder sets the title, loads getImg into iv with Glide and passes row
 * taps to myOnItemClickListener.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemZhensuoBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ZhensuoAdapter extends RecyclerView.Adapter {
    /**
     * setDatas replaces this reference with the caller's list, so the caller and adapter share one
     * list.
     */
    protected List<ContentListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ZhensuoAdapter.myOnItemClickListener myonitemclicklistener = null;


    public interface myOnItemClickListener {
        void itemClickListener(ContentListEntity.DataBean data, int position);

    }

    public ZhensuoAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(ContentListEntity.DataBean data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<ContentListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The old size is the start index: 6 rows plus 2 new gives 8, so rows 6 and 7 are reported
        // as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<ContentListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // Returns 0 after setDatas(null), so RecyclerView asks for no rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public ZhensuoAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates ZhensuoAdapter.ViewHolder; the
        // typed overload does the binding.
        onBindViewHolder((ZhensuoAdapter.ViewHolder) holder, position);
    }


    public void setDatas(List<ContentListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(ZhensuoAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(final ZhensuoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ContentListEntity.DataBean data = datas.get(position);
        holder.binding.tvTitle.setText(data.getTitle());

        // Glide.with(context) ties the load to that context's lifecycle; the image is fetched
        // asynchronously and placed into iv, replacing what a recycled row held.
        com.bumptech.glide.Glide.with(context)
                .load(data.getImg()) // 图片地址
                .into(holder.binding.iv); // 显示图片的 ImageView

        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // Reports the item and the position captured at bind time; nothing happens
                    // when no listener is set.
                    myonitemclicklistener.itemClickListener(data, position);

                }

            }
        });


    }

    @Override
    public ZhensuoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_zhensuo, parent, false);
        ZhensuoAdapter.ViewHolder holder = new ZhensuoAdapter.ViewHolder(v);
        return holder;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemZhensuoBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind links the generated ItemZhensuoBinding to the inflated
            // item_zhensuo view, giving typed access to tvTitle, iv and llItem.
            binding = (ItemZhensuoBinding) androidx.databinding.DataBindingUtil.bind(v);
        }
    }
}
