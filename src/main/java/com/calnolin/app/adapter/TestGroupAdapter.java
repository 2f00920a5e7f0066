/*
 * Shows test history grouped by test. Each row has a title, a record count and a nested list of
 * attempts drawn by its own TestChildAdapter. onBindViewHolder reads the group's size and its
 * isOpen flag to decide whether the nested list shows all records or only the first three, and
 * shows an expand toggle for groups of three or more. Taps on a nested attempt are sent upward
 * with both the group and child positions, and taps on the toggle go to itemMoreClickListener. The
 * adapter only reads isOpen, so the host must change it and rebind before the toggle takes effect.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemTestGroupBinding;
import com.calnolin.app.entity.TestHistoryBean;
import com.calnolin.app.entity.TestHistoryEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class TestGroupAdapter extends RecyclerView.Adapter {
    protected List<TestHistoryEntity> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private TestGroupAdapter.myOnItemClickListener myonitemclicklistener = null;


    /**
     * Two host callbacks: one for the expand toggle and one for an attempt inside a group.
     */
    public interface myOnItemClickListener {
        void itemMoreClickListener(TestHistoryEntity data, int position);

        void itemClickListener(TestHistoryEntity data, int position, int childPosition);

    }

    public TestGroupAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(TestHistoryEntity data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<TestHistoryEntity> datas) {
        this.datas.addAll(datas);
        // The old size is the start index: 1 group plus 2 new gives 3, so rows 1 and 2 are
        // announced as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<TestHistoryEntity> getDatas() {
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

    public TestGroupAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates TestGroupAdapter.ViewHolder.
        onBindViewHolder((TestGroupAdapter.ViewHolder) holder, position);
    }


    public void setDatas(List<TestHistoryEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(TestGroupAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(final TestGroupAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TestHistoryEntity data = datas.get(position);
        holder.binding.tvTitle.setText(data.getTestTitle());
        // The count shows the full history size even when the nested list is cut to three.
        holder.binding.tvRecordNum.setText(String.format("共%d条记录", data.getTestHistoryBeanList().size()));
        // A fresh list on each bind, so the slice handed to the child adapter never shares storage
        // with the entity's own history list.
        List<TestHistoryBean> dataLists = new ArrayList<>();


        //创建适配器
        final TestChildAdapter adapter = new TestChildAdapter(context);
        // A new child adapter and layout manager are built on every bind and replace those on the
        // recycled row, so nothing from a previously shown group carries over.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.binding.recycChild.setAdapter(adapter);
        holder.binding.recycChild.setLayoutManager(manager);

        // Five records show the first 3 with ic_down when collapsed and all 5 with ic_up when
        // open. Exactly 3 records still show the toggle, though both states list the same 3. Two
        // records are all shown and the toggle is hidden.
        if (data.getTestHistoryBeanList().size() >= 3) {
            holder.binding.llMore.setVisibility(View.VISIBLE);

            if (data.isOpen()) {
                holder.binding.ivStatus.setImageResource(R.mipmap.ic_up);
                dataLists.addAll(data.getTestHistoryBeanList());
            } else {
                holder.binding.ivStatus.setImageResource(R.mipmap.ic_down);
                // The outer check ensures at least 3 records, so indices 0 to 2 are in range.
                for (int i = 0; i < 3; i++) {
                    dataLists.add(data.getTestHistoryBeanList().get(i));
                }
            }
        } else {
            dataLists.addAll(data.getTestHistoryBeanList());
            holder.binding.llMore.setVisibility(View.GONE);
        }

        adapter.setDatas(dataLists);
        // childPosition indexes the shown slice, which is always a prefix of the full history, so
        // it is also the index into getTestHistoryBeanList().
        adapter.setMyonitemclicklistener(new TestChildAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(TestHistoryBean bean, int childPosition) {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(data, position, childPosition);
                }
            }
        });
        holder.binding.llMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // Reports the group and the position captured at bind time; the host decides
                    // what the toggle does.
                    myonitemclicklistener.itemMoreClickListener(data, position);
                }

            }
        });

    }

    @Override
    public TestGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_test_group, parent, false);
        TestGroupAdapter.ViewHolder holder = new TestGroupAdapter.ViewHolder(v);
        return holder;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemTestGroupBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind links the generated ItemTestGroupBinding to the inflated
            // item_test_group view.
            binding = (ItemTestGroupBinding) androidx.databinding.DataBindingUtil.bind(v);
        }
    }
}
