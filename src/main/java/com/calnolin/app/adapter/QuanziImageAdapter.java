/*
 * Displays a list of image URL strings in a RecyclerView, one item_quanzi_image cell per entry,
 * and Glide loads each one into the cell's image view. The list is replaced by setDatas or
 * extended by addDatas, and onBindViewHolder reads the entry at the bound position. An
 * OnImageClickListener can be registered and is kept in a field.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemQuanziImageBinding;

import java.util.ArrayList;
import java.util.List;

public class QuanziImageAdapter extends RecyclerView.Adapter<QuanziImageAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty. setDatas may replace it with null; getItemCount reads that as zero and
     * addDatas replaces it with a new list.
     */
    private List<String> imageList;
    private OnImageClickListener listener;

    public interface OnImageClickListener {
        void onImageClick(String imageUrl, int position);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public QuanziImageAdapter(Context context) {
        this.context = context;
        this.imageList = new ArrayList<>();
    }

    public void setDatas(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> imageList) {
        if (this.imageList == null) {
            this.imageList = new ArrayList<>();
        }
        this.imageList.addAll(imageList);
        // Reports the new tail: 6 images plus 3 more marks positions 6 to 8 as inserted.
        notifyItemRangeInserted(this.imageList.size() - imageList.size(), imageList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // One error drawable serves as the placeholder while loading and as the fallback on
        // failure, so a recycled cell shows it instead of the previous image while the new one
        // loads.
        String imageUrl = imageList.get(position);
        
        // 加载图片


        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.quanzi_pic_error)
                .placeholder(R.drawable.quanzi_pic_error)
                .into(holder.binding.ivImage);
    }

    @Override
    public int getItemCount() {
        return imageList != null ? imageList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quanzi_image, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuanziImageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
