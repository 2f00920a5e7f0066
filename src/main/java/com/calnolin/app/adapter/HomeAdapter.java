/*
 * Shows Family entries as a selectable list with one highlighted row. The row named "家庭管理" shows a
 * settings icon in place of the choice icon. The highlight lives in mSelectPosition: taps go
 * through the static onItemClick to selectItem, which updates it, calls the listener and redraws
 * every row. setFamily and setSelectedPosition move the highlight from outside, and the
 * highlight's background depends on whether the row is the first, the last or a middle row.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.Family;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until something else is selected.
     */
    private int mSelectPosition = 0;
    protected List<Family> datas = new ArrayList<>();
    private HomeOnItemClickListener homeOnItemClickListener;
    private Context context;


    private LayoutInflater inflater;

    public HomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            final Family family = datas.get(position);



            viewHolder.mNmae.setText(family.getName());
            // An exact name match decides between the settings row and a normal row; getName()
            // must not be null, or equals throws.
            if (family.getName().equals("家庭管理")){
                viewHolder.mSettings.setVisibility(View.VISIBLE);
                viewHolder.mChoice.setVisibility(View.GONE);
                viewHolder.mSettings.setBackgroundResource(R.mipmap.wode_jiating_shezhi);

            }
            else {
                viewHolder.mSettings.setVisibility(View.GONE);
                viewHolder.mChoice.setVisibility(View.VISIBLE);

            }



            // A highlighted first row gets the top-rounded drawable, a highlighted last row gets
            // the bottom-rounded drawable and the white settings icon, and a middle row gets a
            // plain color. For example, with 4 items and selection 3, the bottom branch runs.
            // selectItem and setFamily never select the last index, so this branch is reached
            // through setSelectedPosition.
            if (mSelectPosition == position) {
                if (mSelectPosition==0){
                    viewHolder.rlHome.setBackgroundResource(R.drawable.home_item_top_yuan);
                }
                else if(mSelectPosition==datas.size()-1){
                    viewHolder.rlHome.setBackgroundResource(R.drawable.home_item_bottom_yuan);
                    viewHolder.mSettings.setBackgroundResource(R.mipmap.wode_jiating_shezhi_w);
                }
                else{
                    viewHolder.rlHome.setBackgroundColor(context.getResources().getColor(R.color.back_home));
                }
                // Highlighted text is white and other rows use black; both branches set the color,
                // so recycled views are reset.
                com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.white,viewHolder.mNmae);


            } else {
                viewHolder.rlHome.setBackgroundColor(context.getResources().getColor(R.color.jc_000000));
                com.google.android.gms.internal.mlkit_vision_common.AppHelpers.setTextColorRes(context,R.color.black,viewHolder.mNmae);
            }



            // The lambda captures the position from bind time, so the tap is reported for the row
            // as it was last bound.
            viewHolder.rlHome.setOnClickListener(view -> onItemClick(this, position, view));

    }


    /**
     * 点击事件 处理逻辑
     *
     * @param mposition
     * @param view
     */
    public static void onItemClick(HomeAdapter adapter, int mposition, View view) {
        adapter.selectItem(mposition, view);
    }

    /**
     * 点击事件逻辑
     *
     * @param position
     * @param view
     */
    private void selectItem(int position, View view) {
        // 获取当前view的position 设置为选中状态
        if (position!=datas.size()-1){
            // Tapping the last row leaves the highlight where it was, but the listener below still
            // receives that row.
            mSelectPosition = position;
        }

        // 将选中item的对象传递回去
        if (homeOnItemClickListener != null) {
            homeOnItemClickListener.itemClickListener(datas.get(position), position);
        }


        // 刷新recycleview 此方法可以优化为只刷新当前项和之前选中项；
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    public void addData(Family datas) {
        this.datas.add(datas);
        notifyDataSetChanged();
    }

    public void addDatas(List<Family> datas) {
        this.datas.addAll(datas);
        // The range starts at the size after addAll minus the number added; for example, 2 old
        // rows plus 3 new ones notify the range starting at 2 with a count of 3.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public void setDatas(List<Family> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<Family> getDatas() {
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
    public void setFamily(Family family) {
       // The search stops before the last index, so a Family that matches only the last entry
       // changes nothing; each match found sets the selection and redraws.
       for (int i =0;i<datas.size()-1;i++){
           if (family.getId()==datas.get(i).getId()){
               mSelectPosition=i;
               notifyDataSetChanged();
           }
       }



    }
    public interface HomeOnItemClickListener {
        void itemClickListener(Family dataBean, int position);
    }


    public void setHomeOnItemClickListener(HomeOnItemClickListener onItemClickListener) {
        this.homeOnItemClickListener = onItemClickListener;
    }

    public HomeOnItemClickListener getFamilyclicklistener() {
        return homeOnItemClickListener;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }



    public class ViewHolder extends Baseviewholder {
        RelativeLayout rlHome;
        ImageView mChoice;
        ImageView mSettings;
        TextView mNmae;


        public ViewHolder(View v) {
            super(v);
            rlHome =  v.findViewById(R.id.rlHome);
            mNmae =  v.findViewById(R.id.tvName);
            mChoice =  v.findViewById(R.id.ivChoice);
            mSettings =  v.findViewById(R.id.ivSettings);

        }
    }

    /**
     * 更换当前选中的位置
     * @param mSelectPosition
     */
    public void setSelectedPosition(int mSelectPosition) {
        // Only the old and new rows are redrawn, and each is redrawn only if it lies inside the
        // list. For example, moving from 0 to 2 notifies 0 and 2, and passing -1 removes the
        // highlight without an out-of-range notification.
        int previousPosition = this.mSelectPosition;
        this.mSelectPosition = mSelectPosition;

        if (previousPosition >= 0 && previousPosition < getItemCount()) {
            notifyItemChanged(previousPosition);
        }
        if (this.mSelectPosition >= 0 && this.mSelectPosition < getItemCount()) {
            notifyItemChanged(this.mSelectPosition);
        }

    }
}
