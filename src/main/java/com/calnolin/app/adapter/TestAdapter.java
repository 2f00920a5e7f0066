/*
 * Shows a question's answer options as rows of text and highlights at most one of them. The host
 * supplies options through setDatas, addData or addDatas, and registers a myOnItemClickListener.
 * RecyclerView gets rows inflated from item_test by onCreateViewHolder. onBindViewHolder then sets
 * each row's text and compares its position with currentPosition to choose the highlighted or
 * plain background. A tap only reports the option and its position to the listener; the highlight
 * moves only when the host calls setCurrentPosition.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemTestBinding;
import com.calnolin.app.entity.TestDetailEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题
 */
public class TestAdapter extends RecyclerView.Adapter {
    /**
     * setDatas replaces this reference with the caller's own list, so later edits to that list
     * appear here after a notify call.
     */
    protected List<TestDetailEntity.DataBean.SubjectsListBean.OptionsBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private TestAdapter.myOnItemClickListener myonitemclicklistener = null;

    /**
     * Index of the highlighted option; -1 matches no row, so every row starts with the white
     * background.
     */
    private int currentPosition = -1; // 当前项的位置

    public interface myOnItemClickListener {
        void itemChooseClickListener(TestDetailEntity.DataBean.SubjectsListBean.OptionsBean data, int position);

    }

    public TestAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(TestDetailEntity.DataBean.SubjectsListBean.OptionsBean data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<TestDetailEntity.DataBean.SubjectsListBean.OptionsBean> datas) {
        this.datas.addAll(datas);
        // The start index is the old size: 4 rows plus 2 new options gives 6, so rows 4 and 5 are
        // reported as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<TestDetailEntity.DataBean.SubjectsListBean.OptionsBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // Returns 0 after setDatas(null), so RecyclerView asks for no rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public TestAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only returns TestAdapter.ViewHolder; the work
        // is done in the typed overload below.
        onBindViewHolder((TestAdapter.ViewHolder) holder, position);
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // Redraws every row, so the previously highlighted row also gets its white background
        // back.
        notifyDataSetChanged();
    }


    public void setDatas(List<TestDetailEntity.DataBean.SubjectsListBean.OptionsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(TestAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(final TestAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TestDetailEntity.DataBean.SubjectsListBean.OptionsBean data = datas.get(position);
        holder.binding.tvContent.setText(data.getText());

        // The background is set in both branches because a recycled row keeps the drawable of the
        // option it showed before.
        if (position == currentPosition) {
            holder.binding.llItem.setBackgroundResource(R.drawable.bg_test_choose);
        } else {
            holder.binding.llItem.setBackgroundResource(R.drawable.bg_white_8);
        }
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    // Reports the bound option and the position captured when this row was bound.
                    myonitemclicklistener.itemChooseClickListener(data, position);

                }

            }
        });
    }

    @Override
    public TestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_test, parent, false);
        TestAdapter.ViewHolder holder = new TestAdapter.ViewHolder(v);
        return holder;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemTestBinding binding;

        public ViewHolder(View v) {
            super(v);
            // DataBindingUtil.bind attaches the generated ItemTestBinding to the inflated
            // item_test view, giving typed access to tvContent and llItem.
            binding = (ItemTestBinding) androidx.databinding.DataBindingUtil.bind(v);


        }
    }
}
