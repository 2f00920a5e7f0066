/*
 * Displays CouponBean coupons in a RecyclerView through the ItemCouponBinding data-binding layout.
 * Each row shows the coupon's value, minimum spend and name, a validity range built from start and
 * end times given in seconds, and a hint whose visibility follows the bean's isShow flag. Data
 * arrives through setDatas, which replaces the list object, addDatas, which appends with a range
 * insert, or addData, which appends and rebinds everything. A bind with a non-empty payload
 * re-applies only the isShow state. Clicks on llUse and tvToUse are passed to
 * myOnItemClickListener as itemUseClickListener and itemGetClickListener.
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
import com.calnolin.app.databinding.ItemCouponBinding;
import com.calnolin.app.entity.CouponBean;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder>{
    
    /**
     * Starts empty; setDatas swaps in the caller's own list object, so the adapter and the caller
     * share it from then on.
     */
    protected List<CouponBean> datas = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;

    public CouponAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public  void  addData(CouponBean data){
        datas.add(data);
        notifyDataSetChanged();
    }

    public  void  addDatas(List<CouponBean> data){
        datas.addAll(data);
        // The insert starts at the old size: with 5 rows and 3 added the list holds 8, and rows 5
        // to 7 are announced.
        notifyItemRangeInserted(datas.size()-data.size(),data.size());
    }

    public List<CouponBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // The null check lets a null list passed to setDatas count as 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("MissingPermission")

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        CouponBean dataBean = datas.get(position);
        viewHolder.binding.tvMoney.setText(String.valueOf(dataBean.getValue()));
        viewHolder.binding.tvLimitPrice.setText("满"+dataBean.getMinAvailablePrice()+"元可用");
        viewHolder.binding.tvTitle.setText(dataBean.getName());
        // Start and end are in seconds, so each is multiplied by 1000 into milliseconds before
        // TimeUtils.formatMillisTo formats it as yyyy.MM.dd; the two results are joined with a
        // dash.
        viewHolder.binding.tvTime.setText(TimeUtils.formatMillisTo(dataBean.getStartTime() * 1000,"yyyy.MM.dd")+"-"+TimeUtils.formatMillisTo(dataBean.getEndTime() * 1000,"yyyy.MM.dd"));
        String text = "1.以下平雷通用：原研药品、保健品\n2.满%s元可用。\n3.限星禾小程序/APP商城使用";
        // The %s in the hint is filled with the minimum spend, the same value that tvLimitPrice
        // shows.
        viewHolder.binding.tvHint.setText(String.format(text,String.valueOf(dataBean.getMinAvailablePrice())));
        // Both branches set the underline, the hint and the icon, because a recycled holder may
        // still show the previous coupon's expand state.
        if (dataBean.isShow()){
            viewHolder.binding.viewUnderline.setVisibility(View.VISIBLE);
            viewHolder.binding.tvHint.setVisibility(View.VISIBLE);
            viewHolder.binding.ivShow.setImageResource(R.mipmap.ic_down);
        } else {
            viewHolder.binding.viewUnderline.setVisibility(View.GONE);
            viewHolder.binding.tvHint.setVisibility(View.GONE);
            viewHolder.binding.ivShow.setImageResource(R.mipmap.ic_up);
        }
        // The listener field is read when the click arrives, not at bind time, so a listener set
        // after binding still receives clicks.
        viewHolder.binding.llUse.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemUseClickListener(dataBean,position);
                }
            }
        });
        viewHolder.binding.tvToUse.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemGetClickListener(dataBean,position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.ViewHolder viewHolder, int position, @NonNull List payloads) {
        CouponBean dataBean = datas.get(position);
        if (payloads != null && !payloads.isEmpty()) {
            // 局部刷新
            if (dataBean.isShow()){
                viewHolder.binding.viewUnderline.setVisibility(View.VISIBLE);
                viewHolder.binding.tvHint.setVisibility(View.VISIBLE);
                viewHolder.binding.ivShow.setImageResource(R.mipmap.ic_down);
            } else {
                viewHolder.binding.viewUnderline.setVisibility(View.GONE);
                viewHolder.binding.tvHint.setVisibility(View.GONE);
                viewHolder.binding.ivShow.setImageResource(R.mipmap.ic_up);
            }
        } else {
            // 使用完整的布局
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    @NonNull
    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.getInflater().inflate(R.layout.item_coupon, parent, false);


        return new CouponAdapter.ViewHolder(view);
    }


    private myOnItemClickListener myonitemclicklistener;
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemUseClickListener(CouponBean itembean, int position);
        void itemGetClickListener(CouponBean itembean, int position);
    }

    public void setDatas(List<CouponBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * The binding is obtained from the inflated item_coupon view and gives typed access to its
     * child views.
     */
    public class ViewHolder extends Baseviewholder {
        ItemCouponBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
