/*
 * Lists ContentListEntity.DataBean items in item_zhuanlan rows that show a title, a formatted
 * duration and a cover image. Each row has two click targets, a play button and the row body. Both
 * report the bound item and its position to myonitemclicklistener through different callbacks, and
 * they do nothing while it is unset. The list is filled by setDatas, addData or addDatas, and the
 * framework's bind call is narrowed by a cast to the typed onBindViewHolder.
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
import com.calnolin.app.databinding.ItemZhuanlanBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhuanlanAdapter extends RecyclerView.Adapter {

    private myOnItemClickListener myonitemclicklistener;
    private Context context;
    /**
     * The list starts empty. setDatas stores the caller's list without copying it, so addData and
     * addDatas later change that same list.
     */
    protected List<ContentListEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public ZhuanlanAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(ContentListEntity.DataBean data) {
        datas.add(data);
        // Adding a single item refreshes the whole list instead of notifying one insertion, so
        // every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so the notify call reports the incoming count. For example,
     * with 5 items present and 3 added, positions 5 to 7 are reported as inserted.
     */
    public void addDatas(List<ContentListEntity.DataBean> datas) {
        int prePosition = this.datas.size();
        this.datas.addAll(datas);
        notifyItemRangeInserted(prePosition, datas.size());
    }

    public List<ContentListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // A null list, which setDatas(null) would leave, yields zero rows.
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
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder. The
        // narrower argument type makes Java call the typed overload below rather than recurse
        // here.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void setDatas(List<ContentListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ContentListEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvTitle.setText(dataBean.getTitle());
        // The raw duration goes through TimeUtils.convertSecondsToHHMMSS before it is shown.
        holder.binding.tvTime.setText(TimeUtils.convertSecondsToHHMMSS(dataBean.getDuration()));
        // Glide loads the cover asynchronously and ties the request to context. Starting a new
        // load into the same ImageView replaces the earlier request, so a reused row does not keep
        // the previous item's image.
        Glide.with(context).load(dataBean.getImg()).into(holder.binding.iv);
        // The play button and the row body get separate listeners, and each bind replaces both.
        // Each listener captures this bind's bean and position.
        holder.binding.ivPlay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemPlayClickListener(dataBean, position);
                }
            }
        });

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
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies layout parameters.
        View view = getInflater().inflate(R.layout.item_zhuanlan, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends Baseviewholder {
        ItemZhuanlanBinding binding;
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

    /**
     * Implementers must handle both callbacks: itemClickListener fires for the row body and
     * itemPlayClickListener for the play button.
     */
    public interface myOnItemClickListener {
        void itemClickListener(ContentListEntity.DataBean dataBean, int position);
        void itemPlayClickListener(ContentListEntity.DataBean dataBean, int position);
    }
}
