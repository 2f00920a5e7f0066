/*
 * Shows a list of coupons in a RecyclerView, with one item_coupon_get row for each
 * CouponGetListEntity.DataBean, and passes each row's use and get taps to one registered
 * myOnItemClickListener. Callers fill the shared datas list through addData, addDatas or setDatas.
 * onCreateViewHolder inflates and data-binds a row, and the two-argument onBindViewHolder writes
 * the amount, minimum spend, title, validity range and hint text. Each bean's isShow flag drives
 * an expandable hint, and a bind with a non-empty payload redraws only that expanded or collapsed
 * part.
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

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemCouponGetBinding;
import com.calnolin.app.entity.CouponGetListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponGetAdapter extends RecyclerView.Adapter<CouponGetAdapter.ViewHolder> {

    /**
     * Backing list read by getItemCount and both bind methods; setDatas replaces it with the
     * caller's own list, so later add calls grow that list.
     */
    protected List<CouponGetListEntity.DataBean> datas = new ArrayList<>();

    private Context context;

    private LayoutInflater inflater;

    /**
     * Receives use and get taps; while it is null, taps are ignored.
     */
    private CouponGetAdapter.myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(CouponGetAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public CouponGetAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public CouponGetAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 添加数据
     */
    public void addData(CouponGetListEntity.DataBean t) {
        datas.add(t);
        notifyDataSetChanged();
    }

    /**
     * 添加List数据
     */
    public void addDatas(List<CouponGetListEntity.DataBean> data) {
        datas.addAll(data);
        // The inserted range starts at the old size: with 5 rows and 3 new beans the list grows to
        // 8 and rows 5 to 7 are announced, so existing rows are not rebound.
        notifyItemRangeInserted(datas.size() - data.size(), data.size());
    }

    public List<CouponGetListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CouponGetListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // A null list, reachable through setDatas(null), and an empty list both give 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public CouponGetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_coupon_get, parent, false);
        return new ViewHolder(view);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull CouponGetAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CouponGetListEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvMoney.setText(String.valueOf(dataBean.getValue()));
        holder.binding.tvLimitPrice.setText("满" + dataBean.getMinAvailablePrice() + "元可用");
        holder.binding.tvTitle.setText(dataBean.getName());
        // Start and end times are multiplied by 1000L before formatting, so they are taken as
        // seconds and widened to long milliseconds; a value of 2 becomes 2000 ms. Both ends use
        // yyyy.MM.dd and are joined by a hyphen.
        holder.binding.tvTime.setText(TimeUtils.formatMillisTo(dataBean.getStartTime() * 1000L, "yyyy.MM.dd") + "-" +
                TimeUtils.formatMillisTo(dataBean.getEndTime() * 1000L, "yyyy.MM.dd"));
        holder.binding.tvHint.setText(String.format("1.以下平雷通用：原研药品、保健品\n2.满%s元可用。\n3.限优选小城/APP商城使用", String.valueOf(dataBean.getMinAvailablePrice())));
        // isShow selects the expanded state: underline and hint visible with ic_down, otherwise
        // both gone with ic_up; the payload bind below repeats this block and must stay in step
        // with it.
        if (dataBean.isShow()) {
            holder.binding.viewUnderline.setVisibility(View.VISIBLE);
            holder.binding.tvHint.setVisibility(View.VISIBLE);
            holder.binding.ivShow.setImageResource(R.mipmap.ic_down);
        } else {
            holder.binding.viewUnderline.setVisibility(View.GONE);
            holder.binding.tvHint.setVisibility(View.GONE);
            holder.binding.ivShow.setImageResource(R.mipmap.ic_up);
        }
        // The handler captures dataBean and position as they were at bind time, so the index
        // passed on is the bound one.
        holder.binding.llUse.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemUseClickListener(dataBean,position);
                }
            }
        });
        holder.binding.tvGet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemGetClickListener(dataBean,position);
                }
            }
        });
    }
    @Override
    public void onBindViewHolder(@NonNull CouponGetAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        CouponGetListEntity.DataBean dataBean = datas.get(position);
        // An empty payload list goes to the superclass, which runs the full two-argument bind; any
        // non-empty payload redraws only the expand state and keeps the text and click listeners
        // from the earlier full bind.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (dataBean.isShow()) {
                holder.binding.viewUnderline.setVisibility(View.VISIBLE);
                holder.binding.tvHint.setVisibility(View.VISIBLE);
                holder.binding.ivShow.setImageResource(R.mipmap.ic_down);
            } else {
                holder.binding.viewUnderline.setVisibility(View.GONE);
                holder.binding.tvHint.setVisibility(View.GONE);
                holder.binding.ivShow.setImageResource(R.mipmap.ic_up);
            }
        }
    }

   public interface myOnItemClickListener {
        void itemUseClickListener(CouponGetListEntity.DataBean dataBean, int position);

        void itemGetClickListener(CouponGetListEntity.DataBean dataBean, int position);
    }

    public class ViewHolder extends CouponGetAdapter.Baseviewholder {

        ItemCouponGetBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated ItemCouponGetBinding to the inflated
            // row, giving typed field access to its child views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
