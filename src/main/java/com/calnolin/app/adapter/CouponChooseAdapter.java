/*
 * Lists coupons for an order and marks each one usable or unusable against the order total and the
 * order's product types. onBindViewHolder reads allPrice and typeIdList to test three conditions:
 * the minimum spend exceeds the total, the coupon's type ids do not overlap the order's, or the
 * coupon's end time has passed. Neither setter rebinds, so both values must be set before rows
 * bind, or be followed by a notify. Any failing condition shows a combined error text, greys the
 * row and removes its selection click. Otherwise the row is colored and a tap reports the coupon
 * through itemGetClickListener.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemCouponChooseBinding;
import com.calnolin.app.entity.CouponBean;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单选择优惠券列表适配器
 */
public class CouponChooseAdapter extends RecyclerView.Adapter<CouponChooseAdapter.ViewHolder>{

    protected List<CouponBean> datas = new ArrayList<>();
    /**
     * The order's product type ids as strings, compared with the coupon's ids by exact string
     * equality; it must not be null, since each bind calls toString and size on it.
     */
    private List<String> typeIdList;
    /**
     * The order total; it starts at 0.0, so until setAllPrice is called every coupon with a
     * positive minimum spend fails the price check.
     */
    private double allPrice;

    private LayoutInflater inflater;
    private Context context;

    public CouponChooseAdapter(Context context) {
        this.context = context;
        typeIdList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public  void  addData(CouponBean data){
        datas.add(data);
        notifyDataSetChanged();
    }

    public  void  addDatas(List<CouponBean> data){
        datas.addAll(data);
        // The insert starts at the old size: with 4 rows and 2 added, rows 4 and 5 are announced.
        notifyItemRangeInserted(datas.size()-data.size(),data.size());
    }

    public List<CouponBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Does not rebind; rows already on screen keep the previous result until they are rebound.
     */
    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("MissingPermission")

    @Override
    public void onBindViewHolder(@NonNull CouponChooseAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        CouponBean dataBean = datas.get(position);
        viewHolder.binding.tvMoney.setText(String.valueOf(dataBean.getValue()));
        viewHolder.binding.tvLimitPrice.setText("满"+dataBean.getMinAvailablePrice()+"元可用");
        viewHolder.binding.tvTitle.setText(dataBean.getName());
        viewHolder.binding.tvTime.setText(TimeUtils.formatMillisTo(dataBean.getStartTime() * 1000,"yyyy.MM.dd")+"-"+TimeUtils.formatMillisTo(dataBean.getEndTime() * 1000,"yyyy.MM.dd"));
        String text = "1.以下平雷通用：原研药品、保健品\n2.满%s元可用。\n3.限星禾小程序/APP商城使用";
        viewHolder.binding.tvHint.setText(String.format(text,String.valueOf(dataBean.getMinAvailablePrice())));

        String errorMsg = "";
        // True when the coupon needs more than the order total: a minimum of 100 with allPrice 80
        // fails, while 100 with 100 passes.
        boolean priceFlag = dataBean.getMinAvailablePrice() > allPrice; //true不满足
        boolean typeFlag = false;
        Log.i("张", "商品类型: "+typeIdList.toString());
        // An empty or null id string leaves typeFlag false, so the coupon is not limited by type.
        if (!TextUtils.isEmpty(dataBean.getProductTypeIds())) { // 不为空，判断券是不是不限制的类型优惠券
            Log.i("张", "优惠券类型: "+dataBean.getProductTypeIds().toString());
            // Strips the brackets and splits on commas, so "[3,7]" becomes {"3","7"}.
            String[] numberStrings = dataBean.getProductTypeIds().replace("[","").replace("]","").split(",");
            // Only the first id is checked for "0"; a list that starts with 0 counts as valid for
            // every type.
            if (numberStrings[0].equals("0")) { // 不限制类型的优惠券
                typeFlag = false;
            } else {
                boolean isOne = false;
                // isOne becomes true if any coupon id equals any order id. For example, coupon
                // {3,7} and order {"7","9"} match on 7, so typeFlag stays false. With an empty
                // typeIdList nothing can match, and the type check fails.
                for (int i = 0; i < numberStrings.length; i++) {
                    for (int j = 0; j < typeIdList.size(); j++) {
                        Log.i("张", "numberStrings[i]: "+numberStrings[i]);
                        Log.i("张", "typeIdList.get(j): "+typeIdList.get(j));
                        if (numberStrings[i].equals(typeIdList.get(j))) {
                            isOne = true;
                        }
                    }
                }
                typeFlag = !isOne; // 取反
            }
        }
        // The coupon end time is in seconds, so the millisecond clock is divided by 1000 first;
        // the coupon counts as expired only when its end is strictly before now.
        boolean timeFlag = dataBean.getCouponEndTime() < new Date().getTime() / 1000; //true过期
        // Messages are built in the fixed order price, type, time, so a coupon that fails both
        // price and time gets both texts.
        if (priceFlag || typeFlag || timeFlag) {
            if (priceFlag) { // 不满足金额
                errorMsg = "订单价格不满足使用条件;";
            }
            if (typeFlag) { // 不满足类型
                // The text built so far and the new message are both passed to AppHelpers.concat,
                // so earlier failures are kept.
                errorMsg = com.google.android.gms.internal.mlkit_vision_common.AppHelpers.concat(errorMsg, "商品类型不满足使用条件;");
            }
            if (timeFlag) { // 不满足时间
                errorMsg = com.google.android.gms.internal.mlkit_vision_common.AppHelpers.concat(errorMsg, "优惠券有效期已过;");
            }
            // The unusable state shows the error text, switches to the grey backgrounds, applies
            // color_99 to five texts and clears the row click, so a recycled holder does not keep
            // the listener from a usable coupon.
            viewHolder.binding.tvErrorMsg.setVisibility(View.VISIBLE);
            viewHolder.binding.tvErrorMsg.setText(errorMsg);
            viewHolder.binding.tvLimitText.setBackgroundResource(R.drawable.bg_sameone_use_no);
            viewHolder.binding.rlLeft.setBackgroundResource(R.drawable.bg_coupon_get_no);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_99,viewHolder.binding.tvCoin);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_99,viewHolder.binding.tvMoney);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_99,viewHolder.binding.tvLimitPrice);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_99,viewHolder.binding.tvTitle);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_99,viewHolder.binding.tvNow);
            viewHolder.binding.llItem.setOnClickListener(null);
        } else {
            // Resets everything the unusable branch changed, because the same holder may alternate
            // between usable and unusable coupons.
            viewHolder.binding.tvErrorMsg.setVisibility(View.GONE);
            viewHolder.binding.tvLimitText.setBackgroundResource(R.drawable.bg_sameone_use);
            viewHolder.binding.rlLeft.setBackgroundResource(R.drawable.bg_coupon_get);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_fa3a3a,viewHolder.binding.tvCoin);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_fa3a3a,viewHolder.binding.tvMoney);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_fa3a3a,viewHolder.binding.tvLimitPrice);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_33,viewHolder.binding.tvTitle);
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.color_66,viewHolder.binding.tvNow);
            // Only usable rows get this click, so itemGetClickListener is never called for a
            // coupon that failed any check.
            viewHolder.binding.llItem.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    if (myonitemclicklistener != null) {
                        myonitemclicklistener.itemGetClickListener(dataBean,position);
                    }
                }
            });
        }
        // The expand state is applied in both branches so a recycled holder does not keep the
        // previous coupon's state.
        if (dataBean.isShow()){
            viewHolder.binding.viewUnderline.setVisibility(View.VISIBLE);
            viewHolder.binding.tvHint.setVisibility(View.VISIBLE);
            viewHolder.binding.ivShow.setImageResource(R.mipmap.ic_down);
        } else {
            viewHolder.binding.viewUnderline.setVisibility(View.GONE);
            viewHolder.binding.tvHint.setVisibility(View.GONE);
            viewHolder.binding.ivShow.setImageResource(R.mipmap.ic_up);
        }
        // Hint clicks are reported through itemHintClickListener whether or not the coupon is
        // usable.
        viewHolder.binding.llUse.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemHintClickListener(dataBean,position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull CouponChooseAdapter.ViewHolder viewHolder, int position, @NonNull List payloads) {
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
    public CouponChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.getInflater().inflate(R.layout.item_coupon_choose, parent, false);
        return new CouponChooseAdapter.ViewHolder(view);
    }


    private myOnItemClickListener myonitemclicklistener;
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemGetClickListener(CouponBean itembean, int position);
        void itemHintClickListener(CouponBean itembean, int position);
    }

    /**
     * Replaces the list object with the caller's own list and rebinds every row, rechecking each
     * coupon against the current allPrice and typeIdList.
     */
    public void setDatas(List<CouponBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object and does not rebind, so it should be called before setDatas
     * or followed by a notify.
     */
    public void setTypeIdList(List<String> typeIdList) {
        this.typeIdList = typeIdList;
    }

    public class ViewHolder extends Baseviewholder {
        ItemCouponChooseBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is obtained from the inflated item_coupon_choose view and gives typed
            // access to its child views.
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public class Baseviewholder extends RecyclerView.ViewHolder{
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
