/*
 * Turns each item of a TagAdapter into a child view and handles taps on those views. setAdapter
 * builds the children and gives each its own click listener. A tap first runs toggleSelect, unless
 * setNoNeedSelect(true) turned selection off, and then calls the OnTagClickListener, so the
 * listener already sees the tag's new selected state. No selection list is kept: the selected
 * state lives only in each child's View selected flag, and toggleSelect counts it by scanning
 * every child against mSelectedMax.
 */
package com.calnolin.app.custom.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.calnolin.app.R;

/**
 * FlowLayout filled from a TagAdapter. A tap on a tag calls the OnTagClickListener and, unless
 * setNoNeedSelect(true), toggles the tag's selected state, keeping at most max_select tags
 * selected (-1, the default, means no limit; with 1 a new tap moves the selection).
 */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener mOnTagClickListener;
    private boolean mNoNeedSelect;
    private int mSelectedMax;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // The default is -1, and any value of 0 or below also means no limit, because toggleSelect
        // only checks the limit when it is positive.
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setNoNeedSelect(boolean noNeedSelect) {
        mNoNeedSelect = noNeedSelect;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Old tag views are removed first, so a second call replaces the tags instead of adding to
        // them.
        removeAllViews();
        // adapter itself must not be null, but an adapter built on a null list reports a count of
        // 0 and leaves the layout empty.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The lambda needs an effectively final copy of i, so each listener reports the index
            // of its own tag.
            final int position = i;
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> {
                if (!mNoNeedSelect) {
                    toggleSelect(v);
                }
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    private void toggleSelect(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
            return;
        }
        // Counts the selected children and remembers the last selected one in child order; with
        // mSelectedMax 1 there is at most one.
        int selected = 0;
        View last = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected++;
                last = getChildAt(i);
            }
        }
        // Example with max 1: tag 2 is selected and tag 5 is tapped, so tag 2 is unselected and
        // tag 5 selected. Example with max 3: three tags are selected and a fourth is tapped, so
        // the method returns and nothing changes.
        if (mSelectedMax == 1 && last != null) {
            last.setSelected(false);
        } else if (mSelectedMax > 0 && selected >= mSelectedMax) {
            return;
        }
        view.setSelected(true);
    }
}
