/*
 * Shows a fixed list of emojis, given at construction and never replaced, as image cells. Each
 * cell builds its image address from EmojiUtil's base address, the emoji's name and ".png". A
 * placeholder icon stays until the image loads. Each cell also carries the emoji's text as its
 * content description. A tap passes the emoji entity to the listener.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.EmojiEntity;
import com.calnolin.app.util.EmojiUtil;

import java.util.List;

/**
 * One page of the emoji keyboard. Each cell loads the emoji's image the way EmojiUtil does for
 * message text, and a tap hands the emoji to the listener.
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    private Context context;
    /**
     * May be a sub-list view of a larger list; null gives zero cells.
     */
    private List<EmojiEntity> emojiList;
    private OnEmojiClickListener onEmojiClickListener;

    public interface OnEmojiClickListener {
        void onEmojiClick(EmojiEntity emojiEntity);
    }

    public EmojiAdapter(Context context, List<EmojiEntity> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.onEmojiClickListener = listener;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        EmojiEntity entity = emojiList.get(position);
        // An entity named "smile" loads the base address followed by "smile.png".
        Glide.with(context).load(EmojiUtil.EMOJI_OSS_URL + entity.getName() + ".png")
                .placeholder(R.mipmap.chat_emoji).into(holder.ivEmoji);
        holder.ivEmoji.setContentDescription(entity.getText());
        // The listener is read when the cell is tapped, so without a listener taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onEmojiClickListener != null) {
                onEmojiClickListener.onEmojiClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojiList != null ? emojiList.size() : 0;
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmoji;

        EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmoji = itemView.findViewById(R.id.ivEmoji);
        }
    }
}
