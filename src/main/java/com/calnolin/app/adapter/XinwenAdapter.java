/*
 * Lists content items as rows with a title, a formatted time and an image, and reports row taps to
 * the host. Items arrive through setDatas, addData or addDatas. onCreateViewHolder inflates
 * item_xinwen. onBindViewHolder fills that row from the ContentListEntity.DataBean at its position
 * and loads the picture with Glide.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemXinwenBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class XinwenAdapter extends RecyclerView.Adapter {
    /**
     * setDatas swaps in the caller's own list reference, so that list and the adapter share
     * contents.
     */
    protected List<ContentListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private XinwenAdapter.myOnItemClickListener myonitemclicklistener = null;


    public interface myOnItemClickListener {
        void itemClickListener(ContentListEntity.DataBean data, int position);

    }

    public XinwenAdapter(Context context) {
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
        // The old size is the start: 8 rows plus 4 new gives 12, so rows 8 to 11 are announced as
        // inserted.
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
        // Returns 0 after setDatas(null), so no rows are requested.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public XinwenAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates XinwenAdapter.ViewHolder; binding
        // happens in the typed overload.
        onBindViewHolder((XinwenAdapter.ViewHolder) holder, position);
    }


    public void setDatas(List<ContentListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(XinwenAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(final XinwenAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ContentListEntity.DataBean data = datas.get(position);
        holder.binding.nameTxt.setText(data.getTitle());
        // getTime is multiplied by 1000 before formatting, so it is treated as seconds:
        // 1,700,000,000 becomes 1,700,000,000,000. That product is past int range, and the long
        // literal 1000L keeps the multiplication in long arithmetic.
        holder.binding.timeTxt.setText(TimeUtils.formatMillisTo(data.getTime() * 1000L, "yyyy-MM-dd HH:mm"));

        // Glide.with(context) binds the request to that context's lifecycle; getImg is fetched
        // asynchronously into kepuImg, replacing what a recycled row showed.
        com.bumptech.glide.Glide.with(context)
                .load(data.getImg()) // 图片地址
                .into(holder.binding.kepuImg); // 显示图片的 ImageView

        //点击item
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // The whole row takes taps. It reports the item and the position captured at
                    // bind time, and nothing happens when no listener is set.
                    myonitemclicklistener.itemClickListener(data, position);
                }

            }
        });

    }

    @Override
    public XinwenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_xinwen, parent, false);
        XinwenAdapter.ViewHolder holder = new XinwenAdapter.ViewHolder(v);
        return holder;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemXinwenBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind links the generated ItemXinwenBinding to the inflated
            // item_xinwen view.
            binding = (ItemXinwenBinding) androidx.databinding.DataBindingUtil.bind(v);
        }
    }
}
