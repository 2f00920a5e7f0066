/*
 * Lists search history strings in a RecyclerView, each row with the text and a delete icon. Row
 * taps and delete taps go to a myOnItemClickListener with the string and its bind-time position;
 * the adapter never removes entries itself. The list can be replaced with setDatas or grown with
 * addData and addDatas, and getDatas hands out the live list.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemSearchHistoryBinding;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    protected List<String> datas;

    private Context context;
    private LayoutInflater inflater;

    public SearchHistoryAdapter(Context context) {
        this.datas = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Returns 0 both for a null list and for an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_search_history, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setDatas(List<String> datas) {
        // The passed list is kept by reference, so a later addData or addDatas adds to the
        // caller's list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(String str) {
        datas.add(str);
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // The string and i are captured when the row is bound, and both click handlers report
        // those values.
        String datasDTO = datas.get(i);
        viewHolder.binding.tvJilu.setText(datasDTO);

        viewHolder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(datasDTO, i);
                }
            }
        });

        viewHolder.binding.ivDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemDeleteClickListener(datasDTO, i);
                }
            }
        });
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemSearchHistoryBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the already inflated row,
            // giving typed access to its views.
            binding = (ItemSearchHistoryBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public interface myOnItemClickListener {
        void itemClickListener(String bean, int position);
        void itemDeleteClickListener(String bean, int position);
    }

    public void addDatas(List<String> list) {
        datas.addAll(list);
        // New rows start where the old list ended: with 3 entries and 2 added, size is 5, so
        // insertion is reported at position 3 for 2 items.
        notifyItemRangeInserted(datas.size() - list.size(), list.size());
    }

    /**
     * Returns the adapter's own list, not a copy, so edits by the caller change what the adapter
     * shows after the next notify.
     */
    public List<String> getDatas() {
        return datas;
    }
}
