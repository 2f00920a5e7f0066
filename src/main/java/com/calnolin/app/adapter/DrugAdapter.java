/*
 * Shows the drugs of one prescription as rows with an image, name, price and count. setDatas swaps
 * in a new list and redraws every row. Each bind first clears the row's image request and name,
 * then fills them from the drug if there is one. The image comes from the first entry of the
 * drug's JSON image list, or from the whole text when that text is not a JSON array.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemDrugBinding;
import com.calnolin.app.entity.PrescriptionEntity.DrugItem;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The drugs of a prescription order inside an OrderAdapter row, with image, name, price and count.
 * A tap on a row reports the DrugItem and its position.
 */
public class DrugAdapter extends RecyclerView.Adapter<DrugAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty; setDatas may store null, which getItemCount turns into zero rows.
     */
    protected List<DrugItem> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public DrugAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<DrugItem> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_drug, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DrugItem dataBean = datas.get(position);
        // Holders are reused, so the old image request and name are cleared first. Without this, a
        // drug with no image or no drug object would show the previous row's picture and name.
        Glide.with(context).clear(holder.binding.iv);
        holder.binding.tvName.setText("");
        if (dataBean.getDrug() != null) {
            // imgs is the JSON array text of the drug's images; the first one is shown.
            String imgs = dataBean.getDrug().getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                try {
                    List<String> list = JSON.parseArray(imgs, String.class);
                    // An empty or null array leaves the image cleared.
                    if (list != null && !list.isEmpty()) {
                        Glide.with(context).load(list.get(0)).into(holder.binding.iv);
                    }
                } catch (Exception e) {
                    Glide.with(context).load(imgs).into(holder.binding.iv);
                }
            }
            holder.binding.tvName.setText(dataBean.getDrug().getDrugName());
        }
        // Price and count are shown exactly as stored, with only the currency and "×" prefixes
        // added.
        holder.binding.tvPrice.setText("￥" + dataBean.getPrice());
        holder.binding.tvNum.setText("×" + dataBean.getDrugNumber());
        holder.binding.rlItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemClickListener(dataBean, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDrugBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(DrugItem item, int position);
    }
}
