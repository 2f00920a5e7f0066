/*
 * Lists saved addresses for picking one, binding each AddressBean to an item_address_choose row
 * that shows the detail text and the name and mobile joined by two spaces. Data arrives through
 * setDatas, addData or addDatas, and each is followed by a RecyclerView notification. A tap
 * anywhere on the row goes to the one listener set by setMyonitemclicklistener, with the bean and
 * the position from its bind. Without a listener the tap is ignored.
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
import com.calnolin.app.databinding.ItemAddressChooseBinding;
import com.calnolin.app.entity.AddressBean;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddressChooseAdapter extends RecyclerView.Adapter<AddressChooseAdapter.ViewHolder> {
    private Context context;
    /**
     * Empty at start so the add methods work before setDatas. After setDatas this field holds the
     * caller's own list.
     */
    protected List<AddressBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public interface myOnItemClickListener {
        void itemChooseClickListener(AddressBean dataBean, int position);

    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    private LayoutInflater inflater;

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
        // Only the appended rows are announced, and the first new index is the new size minus the
        // added count. Example: 2 existing rows plus 4 added gives start 2 and count 4.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public AddressChooseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_address_choose, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final AddressBean dataBean = datas.get(position);
        ItemAddressChooseBinding itemBinding = holder.binding;
        itemBinding.tvAddress.setText(dataBean.getDetail());
        itemBinding.tvNameTele.setText(dataBean.getUserName()+"  "+dataBean.getMobile());
        // Set again on each bind, so a recycled row forwards the bean it now shows rather than an
        // earlier one.
        itemBinding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemChooseClickListener(dataBean, position);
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
        ItemAddressChooseBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused for every later bind of that view.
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
