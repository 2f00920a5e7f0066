/*
 * Shows a list of content entries, each with a title, a publish time and an image, and reports
 * taps through one listener. Data comes in through setDatas, which swaps in the caller's list, or
 * through addData and addDatas, which append to the current list. Every row uses the same item
 * layout and ViewHolder. onBindViewHolder formats each entry's time field from seconds to a
 * date-and-minute string.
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
import com.calnolin.app.databinding.ItemKepuBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class KepuAdapter extends RecyclerView.Adapter {
    /**
     * Protected so subclasses can use it. getDatas returns this same list object.
     */
    protected List<ContentListEntity.DataBean> datas = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    public KepuAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    public List<ContentListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void addData(ContentListEntity.DataBean data) {
        datas.add(data);
        // Refreshes every row even though only one entry was appended.
        this.notifyDataSetChanged();
    }

    public void addDatas(List<ContentListEntity.DataBean> data) {
        datas.addAll(data);
        // The start index is the old size. With 10 items and 5 added, rows 10 to 14 are reported
        // as inserted.
        this.notifyItemRangeInserted(datas.size() - data.size(), data.size());
    }

    public void setDatas(List<ContentListEntity.DataBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends Baseviewholder{
        ItemKepuBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    private myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * 自定义的接口，点击事件
     */
    public interface myOnItemClickListener {
        void itemClickListener(ContentListEntity.DataBean item, int position);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder host, @SuppressLint("RecyclerView") int p) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder holder = (ViewHolder) host;
        ContentListEntity.DataBean data = datas.get(p);

        holder.binding.nameTxt.setText(data.getTitle());
        // The time is multiplied by 1000 to turn seconds into milliseconds. The long literal keeps
        // the product in long arithmetic.
        holder.binding.timeTxt.setText(TimeUtils.formatMillisTo(data.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        Glide.with(context)
                .load(data.getImg())
                .into(holder.binding.kepuImg);
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // Passes the position captured when the row was bound, not the holder's
                    // current adapter position.
                    myonitemclicklistener.itemClickListener(data, p);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = getInflater().inflate(R.layout.item_kepu, parent, false);
        return new ViewHolder(view);
    }
}
