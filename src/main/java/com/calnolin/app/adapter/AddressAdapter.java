/*
 * Shows saved addresses in a RecyclerView, one item_address row per AddressBean, with the detail
 * text, the name and mobile joined by two spaces, and an icon that marks the default entry.
 * Callers fill the list with setDatas, addData or addDatas, and each of these notifies the
 * RecyclerView so rows are rebound. Each row has three tap areas (choose, edit and delete). Every
 * tap goes to the one listener set through setMyonitemclicklistener, together with the bean and
 * the position from its bind. With no listener set, taps do nothing.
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
import com.calnolin.app.databinding.ItemAddressBinding;
import com.calnolin.app.entity.AddressBean;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so addData and addDatas work before any setDatas. setDatas then
     * stores the caller's list itself, not a copy.
     */
    protected List<AddressBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public interface myOnItemClickListener {
        void itemChooseClickListener(AddressBean dataBean, int position);
        void itemEditClickListener(AddressBean dataBean, int position);
        void itemDeleteClickListener(AddressBean dataBean, int position);
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private LayoutInflater inflater;

    /**
     * Returns the backing list itself, so edits made through it reach the RecyclerView only if the
     * caller also notifies.
     */
    public List<AddressBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AddressBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(AddressBean data) {
        this.datas.add(data);
        notifyDataSetChanged();
    }

    public void addDatas(List<AddressBean> datas) {
        this.datas.addAll(datas);
        // The announced range starts where the old list ended. Example: 5 rows plus 3 added gives
        // size 8, so the start is 5 and the count is 3.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public AddressAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so parent supplies layout params while the
        // RecyclerView attaches the row itself.
        View view = getInflater().inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final AddressBean dataBean = datas.get(position);
        ItemAddressBinding itemBinding = holder.binding;
        itemBinding.tvAddress.setText(dataBean.getDetail());
        itemBinding.tvNameTele.setText(dataBean.getUserName()+"  "+dataBean.getMobile());
        // Only an isDefault value of 1 shows the chosen icon, and any other value shows the
        // unchosen one. Both branches set an image, so a recycled row never keeps the previous
        // row's icon.
        if (dataBean.getIsDefault()==1){
            itemBinding.ivChoose.setImageResource(R.mipmap.ic_age_choose);
        }else {
            itemBinding.ivChoose.setImageResource(R.mipmap.ic_age_nochoose);
        }
        // Listeners are replaced on every bind, so a recycled row reports the bean now bound to
        // it. The position passed is the one from this bind.
        itemBinding.llChoose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemChooseClickListener(dataBean, position);
                }
            }
        });
        itemBinding.llEdit.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemEditClickListener(dataBean, position);
                }
            }
        });
        itemBinding.llDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemDeleteClickListener(dataBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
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
        ItemAddressBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is attached to the inflated view once per holder, and every later bind
            // reuses its fields without looking views up again.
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
