/*
 * Builds one grid cell per image URL string for the post and comment adapters above. Glide loads
 * each item_quanzi_pic cell, with one drawable used both as the placeholder and on error. A tap on
 * an image is passed, with its URL and position, to the registered myOnItemClickListener;
 * QuanziAdapter registers one that turns it into a post tap. Data is set through setDatas, addData
 * or addDatas.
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

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemQuanziPicBinding;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuanziPicAdapter extends RecyclerView.Adapter {
    /**
     * Empty at start so the add calls work before setDatas; setDatas keeps the caller's list
     * itself.
     */
    protected List<String> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    private Context context;

    public QuanziPicAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(String e) {
        this.datas.add(e);
        notifyDataSetChanged();
    }

    public void addDatas(List<String> list) {
        this.datas.addAll(list);
        // The start index is the old size: 2 images plus 1 more reports position 2 as inserted.
        notifyItemRangeInserted(this.datas.size() - list.size(), list.size());
    }

    public List<String> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // Zero cells when the list is null or empty.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only creates this class's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        String pic = datas.get(position);

        // The same drawable shows while loading and on failure, so a recycled cell shows it
        // instead of the previous picture while the new one loads.
        Glide.with(context)
                .load(pic)
                .error(R.drawable.quanzi_pic_error)
                .placeholder(R.drawable.quanzi_pic_error)
                .into(viewHolder.binding.iv);

        // The tap handler sits on the image view itself. The listener is looked up at tap time,
        // and with none set the tap is ignored.
        viewHolder.binding.iv.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(pic, position);
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_quanzi_pic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends Baseviewholder {
        ItemQuanziPicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定视图
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the image URL and its position within this grid, not the position of the enclosing
     * post.
     */
    public interface myOnItemClickListener {
        void itemClickListener(String pic, int position);
    }
}
