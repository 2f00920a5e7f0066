/*
 * Lists tests as rows with a name, a question count and a cover image, and reports taps on a row
 * to the host. Data comes in through setDatas, addData or addDatas. onCreateViewHolder inflates
 * item_test_all. onBindViewHolder fills that row from the TestAllListEntity.DataBean at its
 * position, loads the image with Glide and passes taps to myOnItemClickListener.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemTestAllBinding;
import com.calnolin.app.entity.TestAllListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class TestAllAdapter extends RecyclerView.Adapter {
    /**
     * setDatas replaces this reference with the caller's list, so changes the caller makes later
     * are shared with the adapter.
     */
    protected List<TestAllListEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener = null;


    public interface myOnItemClickListener {
        void itemClickListener(TestAllListEntity.DataBean data, int position);

    }

    public TestAllAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(TestAllListEntity.DataBean data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<TestAllListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The old size is the start: 10 rows plus 3 new gives 13, so rows 10 to 12 are announced
        // as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<TestAllListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public TestAllAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates TestAllAdapter.ViewHolder;
        // binding happens in the typed overload.
        onBindViewHolder((TestAllAdapter.ViewHolder) holder, position);
    }


    public void setDatas(List<TestAllListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(TestAllAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(final TestAllAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TestAllListEntity.DataBean data = datas.get(position);
        holder.binding.tvTitle.setText(data.getName());
        // The count is the size of the test's subjects list, so 20 subjects shows 共20题;
        // getSubjectsList() must not return null here.
        holder.binding.tvNum.setText(String.format("共%d题", data.getSubjectsList().size()));
        // Glide.with(context) ties the request to that context's lifecycle; the image at getImg is
        // fetched asynchronously and placed into iv, replacing what a recycled row showed.
        com.bumptech.glide.Glide.with(context)
                .load(data.getImg()) // 图片地址
                .into(holder.binding.iv); // 显示图片的 ImageView
        holder.binding.rlItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // Passes the row's test and the position captured at bind time; nothing
                    // happens when no listener is set.
                    myonitemclicklistener.itemClickListener(data, position);

                }

            }
        });
    }

    @Override
    public TestAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_test_all, parent, false);
        TestAllAdapter.ViewHolder holder = new TestAllAdapter.ViewHolder(v);
        return holder;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemTestAllBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind links the generated ItemTestAllBinding to the inflated
            // item_test_all view.
            binding = (ItemTestAllBinding) androidx.databinding.DataBindingUtil.bind(v);


        }
    }
}
