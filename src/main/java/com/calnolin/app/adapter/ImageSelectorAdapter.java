/*
 * Shows a grid of picked images, with an optional add-button entry at the end, and tracks the
 * upload state of each image. The list holds ImageItem entries, and the helpers look for the
 * add-button entry only in the last slot. addImage inserts before that entry and drops it once
 * nine images exist, and removeImage appends it again when the count falls below nine. Callers
 * report upload progress by adapter position through the three update methods, which change the
 * item and rebind its row. Clicks go to the two listener interfaces, and getImagePaths and
 * getUploadedImageUrls read back the current images.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemImageSelectorBinding;
import com.calnolin.app.entity.ImageItem;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorAdapter extends RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder> {

    private static final String TAG = "ImageSelectorAdapter";
    /**
     * Holds image entries plus at most one add-button entry, kept last. setDates stores the
     * caller's list object itself, so later adapter edits change that same list.
     */
    private List<ImageItem> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * Compared against getImageCount, which ignores the add-button entry. Reaching it blocks
     * addImage and removes the add button.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    private OnItemClickListener onItemClickListener;
    private OnAddButtonClickListener onAddButtonClickListener;

    public ImageSelectorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // 初始化时不添加任何按钮，等数据加载后再决定是否添加
    }

    /**
     * 设置图片数据
     *
     * @param datas 图片数据列表
     */
    public void setDates(List<ImageItem> datas) {
        // The list is shown exactly as given, including any add-button entry it already holds;
        // nothing is added or checked here.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_image_selector, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  @SuppressLint("RecyclerView") int position) {
        ImageItem item = datas.get(position);

        Log.d(TAG, "onBindViewHolder: " + item.isAddButton());
        // Each branch sets the visibility of every overlay view, because a recycled holder keeps
        // whatever state its previous row left behind.
        if (item.isAddButton()) {
            holder.binding.ivImage.setVisibility(View.GONE);
            holder.binding.llProgress.setVisibility(View.GONE);
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.llAddButton.setVisibility(View.VISIBLE);
            holder.binding.llAddButton.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    if (onAddButtonClickListener != null) {
                        onAddButtonClickListener.onAddButtonClick();
                    }
                }
            });
        } else {
            holder.binding.llAddButton.setVisibility(View.GONE);
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImagePath()).placeholder(R.drawable.quanzi_pic_error).error(R.drawable.quanzi_pic_error).into(holder.binding.ivImage);
            holder.binding.ivImage.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    // Reads the position at click time instead of the bound one, because inserts
                    // and removals shift rows after binding. NO_POSITION means the row is leaving,
                    // so the click is dropped.
                    int currentPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onImageClick(item, currentPosition);
                    }
                }
            });
            // 设置删除按钮
            if (item.isUploaded()) {
                // The delete icon appears only after a successful upload. Items that are still
                // uploading or have failed get none.
                holder.binding.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivDelete.setVisibility(View.GONE);
            }
            holder.binding.ivDelete.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    int currentPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onDeleteClick(item, currentPosition);
                    }
                }
            });

            // 显示上传状态
            if (item.isUploading()) {
                holder.binding.llProgress.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setIndeterminate(true);
                holder.binding.tvProgress.setText("上传中...");
            } else if (item.isUploaded()) {
                holder.binding.llProgress.setVisibility(View.GONE);
            } else {
                holder.binding.llProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 添加图片
     *
     * @param imagePath 图片路径
     */
    public void addImage(String imagePath) {
        // At nine images the path is silently ignored, so in a batch of additions any images past
        // the cap are lost.
        if (getImageCount() >= MAX_IMAGE_COUNT) {
            return;
        }

        ImageItem newItem = new ImageItem(imagePath);
        // Inserts before the last entry when that entry is the add button, otherwise appends.
        int insertIndex = (!datas.isEmpty() && datas.get(datas.size() - 1).isAddButton())
                ? datas.size() - 1 : datas.size();
        // For example, with [A, B, add] insertIndex is 2 and the list becomes [A, B, new, add].
        // With [A, B] it is also 2, and the image is appended.
        datas.add(insertIndex, newItem); // 添加到添加按钮前面
        notifyItemInserted(insertIndex);

        // 如果达到最大数量，移除添加按钮
        if (getImageCount() >= MAX_IMAGE_COUNT) {
            // For example, eight images plus the add button become nine images, and the add button
            // is then taken out so that only images remain.
            removeAddButton();
        }
    }

    /**
     * 移除图片
     *
     * @param position 位置
     */
    public void removeImage(int position) {
        // Out-of-range positions are ignored, and the isImage check also ignores a position that
        // holds the add button.
        if (position < 0 || position >= datas.size()) {
            return;
        }

        ImageItem item = datas.get(position);
        if (item.isImage()) {
            datas.remove(position);
            notifyItemRemoved(position);

            // 如果图片数量小于最大数量，添加添加按钮
            if (getImageCount() < MAX_IMAGE_COUNT) {
                // Runs after every image removal. addAddButton returns early when the last entry
                // is already the add button, so no duplicate appears.
                addAddButton();
            }
        }
    }

    /**
     * 更新上传状态
     *
     * @param position     位置
     * @param isUploading  是否正在上传
     * @param uploadedSize 未使用
     */
    public void updateUploadStatus(int position, boolean isUploading, int uploadedSize) {
        if (position < 0 || position >= datas.size()) {
            return;
        }

        ImageItem item = datas.get(position);
        if (item.isImage()) {
            // Rebinding makes onBindViewHolder show or hide the progress overlay according to this
            // flag.
            item.setUploading(isUploading);
            notifyItemChanged(position);
        }
    }

    /**
     * 更新上传成功
     *
     * @param position 位置
     * @param imageUrl 上传后的图片URL
     */
    public void updateUploadSuccess(int position, String imageUrl) {
        if (position < 0 || position >= datas.size()) {
            return;
        }

        ImageItem item = datas.get(position);
        if (item.isImage()) {
            // Setting uploaded also clears uploading, so the row shows the delete icon and no
            // overlay. The URL also becomes visible to getUploadedImageUrls.
            item.setUploaded(true);
            item.setUploading(false);
            item.setImageUrl(imageUrl);
            notifyItemChanged(position);
        }
    }

    /**
     * 更新上传失败
     *
     * @param position  位置
     * @param errorMsg  错误信息
     */
    public void updateUploadFailure(int position, String errorMsg) {
        if (position < 0 || position >= datas.size()) {
            return;
        }

        ImageItem item = datas.get(position);
        if (item.isImage()) {
            // Leaves the uploaded flag as it was, so the delete icon stays only if an earlier
            // upload of this item succeeded.
            item.setUploading(false);
            item.setUploadError(errorMsg);
            notifyItemChanged(position);
        }
    }

    /**
     * 获取图片数量
     */
    public int getImageCount() {
        // Counts image entries only, so the add button never counts toward the nine-image cap.
        int count = 0;
        for (ImageItem item : datas) {
            if (item.isImage()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取所有图片路径
     */
    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        for (ImageItem item : datas) {
            // Skips the add button and any image whose path is null.
            if (item.isImage() && item.getImagePath() != null) {
                paths.add(item.getImagePath());
            }
        }
        return paths;
    }

    /**
     * 获取已上传图片的URL列表
     */
    public List<String> getUploadedImageUrls() {
        List<String> urls = new ArrayList<>();
        for (ImageItem item : datas) {
            // Only uploaded entries with a non-null URL are included, so images still uploading or
            // failed are left out.
            if (item.isImage() && item.isUploaded() && item.getImageUrl() != null) {
                urls.add(item.getImageUrl());
            }
        }
        return urls;
    }

    /**
     * 添加添加按钮
     */
    private void addAddButton() {
        // 检查是否已经有添加按钮
        if (!datas.isEmpty() && datas.get(datas.size() - 1).isAddButton()) {
            return;
        }
        Log.d(TAG, "ImageSelectorAdapter: 2222");

        datas.add(new ImageItem());
        notifyItemInserted(datas.size() - 1);
    }

    /**
     * 移除添加按钮
     */
    private void removeAddButton() {
        if (!datas.isEmpty() && datas.get(datas.size() - 1).isAddButton()) {
            datas.remove(datas.size() - 1);
            // After the removal, the old last index equals the new size, so size() is the position
            // reported as removed.
            notifyItemRemoved(datas.size());
        }
    }

    /**
     * 设置添加按钮点击监听器
     */
    public void setOnAddButtonClickListener(OnAddButtonClickListener listener) {
        this.onAddButtonClickListener = listener;
    }

    /**
     * 设置图片项点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound from the inflated item layout in the constructor. onBindViewHolder reaches every
         * child view through it.
         */
        ItemImageSelectorBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 添加按钮点击监听器
     */
    public interface OnAddButtonClickListener {
        void onAddButtonClick();
    }

    /**
     * 图片项点击监听器
     */
    public interface OnItemClickListener {
        void onImageClick(ImageItem item, int position);

        void onDeleteClick(ImageItem item, int position);
    }
}
