/*
 * Shows payment records: each row holds content, a formatted time and a signed amount. Records
 * live in datas, which addData, addDatas and setDatas change, each followed by a change
 * notification. getDatas returns that same list. A row click is passed through
 * NoFastClickListener's onSingleClick to the registered myOnItemClickListener, with the record and
 * position captured at bind time.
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
import com.calnolin.app.databinding.ItemMoneyDetailBinding;
import com.calnolin.app.entity.PayRecordListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailAdapter extends RecyclerView.Adapter<MoneyDetailAdapter.ViewHolder> {
    /**
     * Starts empty so that appending works before setDatas is ever called.
     */
    protected List<PayRecordListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;

    public MoneyDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MoneyDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_money_detail, parent,
                false);
        MoneyDetailAdapter.ViewHolder viewHolder = new MoneyDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(MoneyDetailAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PayRecordListEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvConten.setText(dataBean.getContent());
        // getTime is multiplied by 1000 as a long before formatting, so the stored value is taken
        // as seconds. For example, 60 becomes 60000 ms, one minute after the epoch.
        holder.binding.tvTime.setText(TimeUtils.formatMillisTo(dataBean.getTime() * 1000l, "yyyy/MM/dd HH:mm:ss"));
        // Only positive amounts get an explicit "+". Zero and negative amounts are shown as their
        // plain string, where a negative value already carries its minus sign: 20 gives "+20", -20
        // gives "-20".
        if(dataBean.getMoney() > 0){
            holder.binding.tvPrice.setText("+"+dataBean.getMoney());
        }else {
            holder.binding.tvPrice.setText(String.valueOf(dataBean.getMoney()));
        }
        holder.binding.tvConten.setText(dataBean.getContent());
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemClickListener(dataBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Also returns 0 when setDatas has stored null.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public void addData(PayRecordListEntity.DataBean data) {

        datas.add(data);

        // Rebinds the whole list, even though only one record was appended.
        notifyDataSetChanged();
    }

    public void addDatas(List<PayRecordListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The first new index is the size after adding minus the number added. With 8 records and
        // 4 added, the range starts at 8 with count 4.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas
                .size());
    }

    public List<PayRecordListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PayRecordListEntity.DataBean> dataBeans) {
        // Keeps the caller's list itself, so later appends modify that list.
        datas = dataBeans;
        notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public interface myOnItemClickListener {
        void itemClickListener(PayRecordListEntity.DataBean s, int position);
    }

    public void setMyonitemclicklistener(MoneyDetailAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public MoneyDetailAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public class ViewHolder extends MoneyDetailAdapter.Baseviewholder {
        ItemMoneyDetailBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated ItemMoneyDetailBinding to the row view inflated in
            // onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public LayoutInflater getInflater() {
        return inflater;
    }

}
