/*
 * Lists the comments under a post. Each item_quanzi_comment row shows the author's name and
 * avatar, the text, the time, a floor number counted down from the list size, and an optional
 * three-column image grid. Rows whose comment belongs to the logged-in user show a more button,
 * which reports the comment and its position to the registered OnCommentClickListener; other rows
 * hide it. isCurrentUserComment reads login state and user id from MyApplication on each bind. The
 * list is set whole with setDatas or extended with addDatas.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemQuanziCommentBinding;
import com.calnolin.app.entity.QuanziCommentEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StringToListUtil;
import com.calnolin.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanziCommentAdapter extends RecyclerView.Adapter<QuanziCommentAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty from the constructor. setDatas may replace it with the caller's list or with
     * null; getItemCount treats null as zero rows and addDatas replaces it with a new list.
     */
    private List<QuanziCommentEntity.DataBean> datas;
    private OnCommentClickListener listener;
    private static final int SPAN_COUNT = 3; // 每行展示3个图片

    public interface OnCommentClickListener {
        void onMoreClick(QuanziCommentEntity.DataBean comment, int position);
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    public QuanziCommentAdapter(Context context) {
        this.context = context;
        this.datas = new ArrayList<>();
    }

    public void setDatas(List<QuanziCommentEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<QuanziCommentEntity.DataBean> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.addAll(datas);
        // With 20 comments and 10 appended, rows 20 to 29 are reported as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    /**
     * True only when someone is logged in, the comment has a user object and its userId equals the
     * current user's id. A comment without a user object gives false even if its userId matches.
     */
    private boolean isCurrentUserComment(QuanziCommentEntity.DataBean comment) {
        if (!MyApplication.getInstance().isLogin()) {
            return false;
        }

        // 检查用户对象是否存在
        if (comment.getUser() == null) {
            return false;
        }

        int currentUserId = MyApplication.getInstance().getUserInfo().getId();
        return comment.getUserId() == currentUserId;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The floor number set below counts down from the list size: with 5 comments, position 0
        // shows #5 and position 4 shows #1, so every row's number shifts when comments are added.
        QuanziCommentEntity.DataBean comment = datas.get(position);

        // 设置用户信息
        if (comment.getUser() != null) {
            holder.binding.tvUserName.setText(comment.getUser().getName());
            if (comment.getUser().getHeadIco() != null) {
                // Glide shows the default portrait while loading and again if loading fails.
                Glide.with(context)
                        .load(comment.getUser().getHeadIco())
                        .placeholder(R.mipmap.bg_default_portrait)
                        .error(R.mipmap.bg_default_portrait)
                        .into(holder.binding.ivUserAvatar);
            }
        } else {
            // 用户已注销的情况
            holder.binding.tvUserName.setText("用户已注销");
            // With no user object, the row shows the fixed deregistered-user label and the default
            // portrait.
            holder.binding.ivUserAvatar.setImageResource(R.mipmap.bg_default_portrait);
        }

        // 设置评论内容
        holder.binding.tvContent.setText(comment.getContent());

        //时间
        holder.binding.tvTime.setText(TimeUtils.formatMillisTo(comment.getTime() * 1000L, "yyyy-MM-dd HH:mm"));

        // 设置楼层号
        holder.binding.tvCommentIndex.setText("#" + (datas.size() - position));

        // 控制更多按钮的显示/隐藏
        if (isCurrentUserComment(comment)) {
            holder.binding.btnMore.setVisibility(View.VISIBLE);
            // The click handler is set only when the button is visible. The listener is checked at
            // tap time and receives the position captured at this bind.
            holder.binding.btnMore.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    if (listener != null) {
                        listener.onMoreClick(comment, position);
                    }
                }
            });
        } else {
            holder.binding.btnMore.setVisibility(View.GONE);
        }

        // 设置评论图片
        if (comment.getImgs() != null && !comment.getImgs().equals("[]")) {
            // The grid appears only if parsing yields a non-empty list; a null or empty result
            // hides it, just as a null or "[]" string does.
            List<String> imgList = StringToListUtil.convertStringToList(comment.getImgs());
            if (imgList != null && !imgList.isEmpty()) {
                holder.binding.rvCommentImages.setVisibility(View.VISIBLE);

                // 设置图片列表
                GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
                // A new image adapter on each bind, with no image-tap listener registered on it
                // here.
                QuanziPicAdapter picAdapter = new QuanziPicAdapter(context);

                holder.binding.rvCommentImages.setAdapter(picAdapter);
                holder.binding.rvCommentImages.setLayoutManager(layoutManager);
                picAdapter.setDatas(imgList);
            } else {
                holder.binding.rvCommentImages.setVisibility(View.GONE);
            }
        } else {
            holder.binding.rvCommentImages.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas != null ? datas.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quanzi_comment, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuanziCommentBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
