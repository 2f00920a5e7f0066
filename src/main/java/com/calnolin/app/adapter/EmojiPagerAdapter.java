/*
 * Each page of the ViewPager2 is a seven-column grid with its own EmojiAdapter, built over that
 * page's slice of the shared emoji list. The page count and the slice bounds both come from
 * PAGE_SIZE. A tap on any page goes to the listener set here.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.EmojiEntity;

import java.util.List;

/**
 * Pages of the emoji keyboard for a ViewPager2: the emoji list is cut into pages of
 * PAGE_SIZE, each shown as a grid by an EmojiAdapter that reports taps to one listener.
 */
public class EmojiPagerAdapter extends RecyclerView.Adapter<EmojiPagerAdapter.PageViewHolder> {
    private static final int COLUMNS = 7;
    /**
     * Three rows of seven columns, 21 emojis a page.
     */
    private static final int PAGE_SIZE = COLUMNS * 3;

    private Context context;
    private List<EmojiEntity> emojiList;
    private EmojiAdapter.OnEmojiClickListener onEmojiClickListener;

    public EmojiPagerAdapter(Context context, List<EmojiEntity> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
    }

    public void setOnEmojiClickListener(EmojiAdapter.OnEmojiClickListener listener) {
        this.onEmojiClickListener = listener;
        // Every page is rebound because each page's EmojiAdapter copies the listener only when it
        // is bound.
        notifyDataSetChanged();
    }

    /**
     * Pages needed for the whole list, rounded up: 105 emojis at 21 a page give 5 pages.
     */
    public int getPageCount() {
        // A null list gives zero pages, so onBindViewHolder is never reached with a null list.
        return emojiList == null ? 0 : (emojiList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageViewHolder(LayoutInflater.from(context).inflate(R.layout.emoji_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // With 100 emojis, page 4 starts at 84 and ends at min(105, 100) = 100, so it holds 16
        // cells.
        int start = position * PAGE_SIZE;
        int end = Math.min(start + PAGE_SIZE, emojiList.size());
        // A new grid adapter is made on every bind over a subList view, so it shows the same
        // entries as the full list.
        EmojiAdapter adapter = new EmojiAdapter(context, emojiList.subList(start, end));
        adapter.setOnEmojiClickListener(onEmojiClickListener);
        holder.rvEmojiPage.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        holder.rvEmojiPage.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return getPageCount();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvEmojiPage;

        PageViewHolder(@NonNull View itemView) {
            super(itemView);
            rvEmojiPage = itemView.findViewById(R.id.rvEmojiPage);
        }
    }
}
