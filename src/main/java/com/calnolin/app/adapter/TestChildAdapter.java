/*
 * Lists the test attempts of one history group, numbering them by position and showing each
 * attempt's finish time. Each row has a result view that reports its attempt to the host.
 * TestGroupAdapter builds one of these per group row and fills it through setDatas.
 * onBindViewHolder formats the title and time and forwards taps on tvResult to
 * myOnItemClickListener.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemTestChildBinding;
import com.calnolin.app.entity.TestHistoryBean;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TestChildAdapter extends RecyclerView.Adapter {
    /**
     * setDatas swaps in the caller's list reference, so the caller and the adapter share one list.
     */
    protected List<TestHistoryBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private TestChildAdapter.myOnItemClickListener myonitemclicklistener = null;


    public interface myOnItemClickListener {
        void itemClickListener(TestHistoryBean data, int position);

    }

    public TestChildAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(TestHistoryBean data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<TestHistoryBean> datas) {
        this.datas.addAll(datas);
        // The start index is the old size: 2 rows plus 3 new gives 5, so rows 2 to 4 are reported
        // as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<TestHistoryBean> getDatas() {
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

    public TestChildAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates TestChildAdapter.ViewHolder; the
        // typed overload does the binding.
        onBindViewHolder((TestChildAdapter.ViewHolder) holder, position);
    }

    public void setDatas(List<TestHistoryBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(TestChildAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(final TestChildAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TestHistoryBean data = datas.get(position);
        // The number comes from the list position, not from the bean: index 0 shows 第1次测评 and
        // index 2 shows 第3次测评, so the numbering follows the list's order.
        holder.binding.tvTitle.setText(String.format("第%d次测评", position + 1));
        // getTestTime is passed unscaled to TimeUtils.formatMillisTo with a 24-hour date-time
        // pattern, unlike the seconds-to-milliseconds multiply in XinwenAdapter.
        holder.binding.tvTime.setText("测试完成时间 " + TimeUtils.formatMillisTo(data.getTestTime(), "yyyy/MM/dd HH:mm:ss"));

        // Only tvResult takes taps; the rest of the row has no listener.
        holder.binding.tvResult.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(data, position);

                }

            }
        });
    }

    @Override
    public TestChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_test_child, parent, false);
        TestChildAdapter.ViewHolder holder = new TestChildAdapter.ViewHolder(v);
        return holder;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemTestChildBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind links the generated ItemTestChildBinding to the inflated
            // item_test_child view.
            binding = (ItemTestChildBinding) androidx.databinding.DataBindingUtil.bind(v);
        }
    }
}
