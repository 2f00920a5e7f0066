/*
 * Shows LiveListEntity.LiveBean items as item_appoint rows. Each row has a title, a reservation
 * count label, a duration, a cover image and a reservation button whose text and look follow the
 * bean's reservation flag. Rows are fed through setDatas, addData or addDatas, which notify the
 * RecyclerView. Every bind sets each of these views in both of its states, so a recycled row
 * carries nothing over from a previous item. A tap on the row goes to the listener from
 * setMyonitemclicklistener, with the bean and the position from its bind.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemAppointBinding;
import com.calnolin.app.entity.LiveListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty. setDatas replaces it with the caller's list itself rather than a copy.
     */
    protected List<LiveListEntity.LiveBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public interface myOnItemClickListener {
        void itemClickListener(LiveListEntity.LiveBean dataBean, int position);
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private LayoutInflater inflater;

    public List<LiveListEntity.LiveBean> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveListEntity.LiveBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(LiveListEntity.LiveBean data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<LiveListEntity.LiveBean> datas) {
        this.datas.addAll(datas);
        // The start index is the old length. Example: 10 rows plus 5 added gives size 15, so rows
        // 10 to 14 are announced as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public AppointAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_appoint, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final LiveListEntity.LiveBean liveBean = datas.get(position);
        ItemAppointBinding itemBinding = holder.binding;
        itemBinding.tvTitle.setText(liveBean.getName());
        // The reservation count is joined in front of a fixed label string.
        itemBinding.tvNum.setText(liveBean.getReservationNum()+"人已预约");
        // Duration is shown only when startTime is above 0, and it is end minus start. Example:
        // start 1000 and end 4600 pass 3600 to convertSecondsToHHMMSS. Otherwise tvTime is cleared
        // on this bind.
        if (liveBean.getStartTime()>0) {
            String timeE = TimeUtils.convertSecondsToHHMMSS(liveBean.getEndTime()-liveBean.getStartTime());
            itemBinding.tvTime.setText(timeE);
        } else {
            itemBinding.tvTime.setText("");
        }
        // The reservation flag picks the label, the text colour and the background together. Both
        // branches set all three, so a recycled button never mixes the two states.
        if (liveBean.isReservation()){
            itemBinding.tvYuyue.setText("已预约");
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.back_home, itemBinding.tvYuyue);
            itemBinding.tvYuyue.setBackgroundResource(R.drawable.bg_6b_str_2);
        }else {
            itemBinding.tvYuyue.setText("预约");
            com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context, R.color.white, itemBinding.tvYuyue);
            itemBinding.tvYuyue.setBackgroundResource(R.drawable.vip_btn_yuan);
        }
        // The image loads only for a non-empty URL. With an empty URL, iv is cleared on this
        // bind.
        if (!TextUtils.isEmpty(liveBean.getImg())) {
            // Glide ties the request to the adapter's context. A later load or clear on the same
            // iv replaces this request, so a recycled row does not show the old image.
            Glide.with(context).load(liveBean.getImg()).into(itemBinding.iv);
        } else {
            Glide.with(context).clear(itemBinding.iv);
            itemBinding.iv.setImageDrawable(null);
        }
        // Replaced on each bind, so the listener always receives the bean currently shown in this
        // row.
        itemBinding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(liveBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemAppointBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused by each bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
