/*
 * Shows a prescription's drugs in a RecyclerView, one row per DrugBean, with the drug name in tv1
 * and a dosage sentence in tv2. setEmojiList replaces the adapter's own list contents and redraws
 * everything. onCreateViewHolder inflates item_prescription_details, and the holder caches both
 * text views.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.PrescriptionDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionDetailsAdapter extends RecyclerView.Adapter<PrescriptionDetailsAdapter.EmojiViewHolder> {

    private Context context;
    /**
     * Owned by the adapter: setEmojiList copies entries into it rather than keeping the caller's
     * list.
     */
    private List<PrescriptionDetailsEntity.DataBean.DrugBean> emojiList = new ArrayList<>();

    public PrescriptionDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return emojiList == null ? 0 : emojiList.size();
    }

    public void setEmojiList(List<PrescriptionDetailsEntity.DataBean.DrugBean> list) {
        emojiList.clear();
        // The argument must be non-null; addAll throws NullPointerException on null after the old
        // entries have already been cleared.
        emojiList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        PrescriptionDetailsEntity.DataBean.DrugBean drugBean = emojiList.get(position);
        holder.tv1.setText(drugBean.getDrug().getDrugName());
        // Way 口服, once 1, unit 片, frequency 每日2次 and day 3 give "口服每次1片每日2次连续使用3天". getDrug
        // must be non-null.
        holder.tv2.setText(drugBean.getWay() + "每次" + drugBean.getOnceNumber() + drugBean.getOnceUnit() + drugBean.getFrequency() + "连续使用" + drugBean.getDay() + "天");
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_details, parent, false);
        return new EmojiViewHolder(view);
    }

    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
        }
    }

}
