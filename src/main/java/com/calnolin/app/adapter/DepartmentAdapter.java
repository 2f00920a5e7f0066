/*
 * Lists plain strings in a RecyclerView using the item_deportment layout, and reports a tap on a
 * row's text to one myOnItemClickListener along with the string and its bound position. The datas
 * list is filled by addData, addDatas or setDatas. Each bind writes the string into the text view
 * and attaches a new click handler.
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
import com.calnolin.app.databinding.ItemDeportmentBinding;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {

    /**
     * Backing strings; setDatas swaps in the caller's list by reference, so that list is what
     * later add calls grow.
     */
    protected List<String> datas = new ArrayList<>();

    private Context context;

    private LayoutInflater inflater;

    private DepartmentAdapter.myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(DepartmentAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public DepartmentAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public DepartmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 添加数据
     */
    public void addData(String t) {
        datas.add(t);
        // A single append refreshes every row rather than announcing one insertion.
        notifyDataSetChanged();
    }

    /**
     * 添加List数据
     */
    public void addDatas(List<String> data) {
        datas.addAll(data);
        // The start index is the size before the append: 4 rows plus 2 strings gives 6, announcing
        // positions 4 and 5.
        notifyItemRangeInserted(datas.size() - data.size(), data.size());
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public DepartmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_deportment, parent, false);
        return new ViewHolder(view);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull DepartmentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String dataBean = datas.get(position);
        holder.binding.text.setText(dataBean);
        // A new handler is set on each bind and replaces the one from the row's previous item;
        // with no listener registered the tap does nothing.
        holder.binding.text.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
                }
            }
        });
    }

    public interface myOnItemClickListener {
        void itemClickListener(String dataBean, int position);
    }

    public class ViewHolder extends DepartmentAdapter.Baseviewholder {

        ItemDeportmentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated ItemDeportmentBinding to the row so the bind code reaches the
            // text view by field.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
