/*
 * Shows a feed of posts. Each item_quanzi row holds the author's name and avatar, the posting
 * time, text, comment count and a nested three-column image grid. On every bind, a fresh
 * GridLayoutManager and QuanziPicAdapter are made for the row's inner RecyclerView. A tap on an
 * inner image is routed through onItemClick to the same listener that a tap on the row reaches.
 * One GridSpacingItemDecoration built in the constructor is shared by all rows, and data enters
 * through setDatas, addData or addDatas.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemQuanziBinding;
import com.calnolin.app.entity.QuanziListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StringToListUtil;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanziAdapter extends RecyclerView.Adapter {
    protected List<QuanziListEntity.DataBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    private Context context;
    /**
     * A single instance shared by every row's inner grid, so each bind can remove it and add it
     * again by identity.
     */
    private GridSpacingItemDecoration itemDecoration;
    private static final int SPAN_COUNT = 3; // 每行展示3个图片

    public QuanziAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Spacing comes from the dp_10 dimension resource, converted to pixels by getDimension and
        // truncated to an int.
        int spacing = (int) context.getResources().getDimension(R.dimen.dp_10);
        itemDecoration = new GridSpacingItemDecoration(spacing, SPAN_COUNT, false);
    }

    public void setDatas(List<QuanziListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(QuanziListEntity.DataBean e) {
        this.datas.add(e);
        notifyDataSetChanged();
    }

    public void addDatas(List<QuanziListEntity.DataBean> list) {
        this.datas.addAll(list);
        // The start index is the old size: 8 posts plus 2 new reports rows 8 and 9 as inserted.
        notifyItemRangeInserted(this.datas.size() - list.size(), list.size());
    }

    public List<QuanziListEntity.DataBean> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        if (datas != null && !datas.isEmpty()) {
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

    /**
     * Only the post and its position are forwarded; url and imgSize from the image tap are not
     * passed on, so the listener sees an image tap the same way as a row tap.
     */
    private void onItemClick(QuanziListEntity.DataBean dataBean, int position, String url, int imgSize) {
        if (myonitemclicklistener != null) {
            myonitemclicklistener.itemClickListener(dataBean, position);
        }
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        QuanziListEntity.DataBean dataBean = datas.get(position);

        // Author name and avatar come from the user object and are cleared when the post has none.
        if (dataBean.getUser() != null) {
            viewHolder.binding.nameTxt.setText(dataBean.getUser().getName());
            Glide.with(context).load(dataBean.getUser().getHeadIco()).into(viewHolder.binding.img);
        } else {
            viewHolder.binding.nameTxt.setText("");
            Glide.with(context).clear(viewHolder.binding.img);
        }

        // Time is held in seconds and multiplied by 1000L to get milliseconds. The long literal
        // keeps the product from wrapping: 3,000,000 seconds becomes 3,000,000,000 ms, which is
        // past the int range.
        viewHolder.binding.timeTxt.setText(TimeUtils.formatMillisTo(dataBean.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        viewHolder.binding.contextTxt.setText(dataBean.getContent());

        // A new layout manager and image adapter on each bind keep a recycled row from showing the
        // previous post's images.
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        QuanziPicAdapter adapter = new QuanziPicAdapter(context);

        // Wires the inner grid's image tap to this adapter's row listener.
        adapter.setMyonitemclicklistener((url, imgSize) -> onItemClick(dataBean, position, url, imgSize));
        viewHolder.binding.imgRv.setAdapter(adapter);
        viewHolder.binding.imgRv.setLayoutManager(layoutManager);
        // Removing before adding keeps a recycled row from holding the same decoration twice,
        // which would apply its offsets twice.
        viewHolder.binding.imgRv.removeItemDecoration(itemDecoration);
        viewHolder.binding.imgRv.addItemDecoration(itemDecoration);

        // A missing value or exact "[]" hides the grid. Anything else shows it and feeds it the parsed list.
        if (dataBean.getImgs() == null || dataBean.getImgs().equals("[]")) {
            // When the grid is hidden, the new image adapter is left empty.
            viewHolder.binding.imgRv.setVisibility(View.GONE);
        } else {
            viewHolder.binding.imgRv.setVisibility(View.VISIBLE);
            List<String> picList = StringToListUtil.convertStringToList(dataBean.getImgs());
            // 图片展示列表
            adapter.setDatas(picList);
        }


        // The listener is looked up at tap time, not at bind time.
        viewHolder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean, position);
                }
            }
        });

        // 设置评论数量
        int commentCount = dataBean.getCommentCount() != null ? (Integer) dataBean.getCommentCount() : 0;
        // Shows 0 when the post has no comment count.
        viewHolder.binding.commentCount.setText(String.valueOf(commentCount));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_quanzi, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends Baseviewholder {
        ItemQuanziBinding binding;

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
     * Receives the post and the position captured at bind time, whether the tap hit the row or one
     * of its images.
     */
    public interface myOnItemClickListener {
        void itemClickListener(QuanziListEntity.DataBean dataBean, int position);
    }
}
