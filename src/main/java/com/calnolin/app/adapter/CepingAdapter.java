/*
 * Shows CepingListEntity.DataBean items as item_ceping rows, each with a name and the number of
 * entries in the item's subjects list. Items arrive through setDatas, addData or addDatas, and
 * each notifies the RecyclerView so rows are rebound. A tap on the row goes to the listener set by
 * setMyonitemclicklistener, with the item and the position from its bind. With no listener set,
 * the tap is ignored.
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
import com.calnolin.app.databinding.ItemCepingBinding;
import com.calnolin.app.entity.CepingListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class CepingAdapter extends RecyclerView.Adapter<CepingAdapter.ViewHolder> {
    private Context context;
    /**
     * Empty at start so the add methods work before setDatas. setDatas stores the caller's list
     * itself.
     */
    protected List<CepingListEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public interface myOnItemClickListener {
        void itemClickListener(CepingListEntity.DataBean dataBean, int position);
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private LayoutInflater inflater;

    public List<CepingListEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CepingListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(CepingListEntity.DataBean data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<CepingListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The start index is the old length. Example: 3 items plus 2 added gives size 5, so the
        // start is 3 and the count is 2.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public CepingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ceping, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CepingListEntity.DataBean dataBean = datas.get(position);
        ItemCepingBinding itemBinding = holder.binding;
        itemBinding.nameTxt.setText(dataBean.getName());
        // The count is the size of getSubjectsList, placed into the %d of the format string.
        // Example: a list of 12 entries shows 12 in the label.
        itemBinding.tvNum.setText(String.format("共%d题",dataBean.getSubjectsList().size()));
        // Set again on each bind, so a recycled row reports the item it currently shows.
        itemBinding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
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
        ItemCepingBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused for every later bind of that row.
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
