/*
 * Holds a list of CepingListEntity.DataBean entries and creates one item_doctor_info row per
 * entry, each reachable through an ItemDoctorInfoBinding. The list is managed through setDatas,
 * addDatas and addData, and getItemCount treats a null or empty list as zero rows. A
 * myOnItemClickListener can be stored and read back through its setter and getter.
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
import com.calnolin.app.databinding.ItemDoctorInfoBinding;
import com.calnolin.app.entity.CepingListEntity;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfoAdapter extends RecyclerView.Adapter<DoctorInfoAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * setDatas stores the caller's list reference, so the adapter and caller share one list
     * afterwards.
     */
    protected List<CepingListEntity.DataBean> datas = new ArrayList<>();


    public DoctorInfoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Replaces the list and redraws every row. A null argument makes getItemCount return 0.
     */
    public void setDatas(List<CepingListEntity.DataBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();

    }

    /**
     * Notifies only the appended range, which starts at the old size. With 4 entries plus 3 new
     * ones, the start is 7 - 3 = 4 and the count is 3.
     */
    public void addDatas(List<CepingListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        this.notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    /**
     * Appends one entry and redraws the whole list.
     */
    public void addData(CepingListEntity.DataBean data) {
        this.datas.add(data);
        this.notifyDataSetChanged();
    }

    public List<CepingListEntity.DataBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0)
            return datas.size();
        else
            return 0;
    }



    @Override
    @SuppressLint("MissingPermission")
    public void onBindViewHolder(@NonNull DoctorInfoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CepingListEntity.DataBean data = datas.get(position);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = getInflater().inflate(R.layout.item_doctor_info, parent, false);
        return new DoctorInfoAdapter.ViewHolder(view);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder
    {
        public Baseviewholder(View itemView)
        {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemDoctorInfoBinding binding;

        public ViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the already inflated root, so
            // views are reached through binding rather than findViewById.
            binding = DataBindingUtil.bind(view);
        }

    }


    /**
     * Callback taking the clicked entry and its position.
     */
    public interface myOnItemClickListener {
        void itemClickListener(CepingListEntity.DataBean responseDto, int position);
    }

    private myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }




}
