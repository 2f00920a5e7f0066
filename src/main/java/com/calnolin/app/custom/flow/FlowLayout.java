/*
 * Measures and places children in rows, starting a new row when the next child, with its margins,
 * would pass the width left after padding. onMeasure and onLayout each apply this wrap test on
 * their own, skipping GONE children. A row is never left empty: a child wider than the space still
 * starts its own row. Each row is then shifted by its unused width according to the gravity. Both
 * passes cast child params to MarginLayoutParams, which the layout-params overrides guarantee.
 */
package com.calnolin.app.custom.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and wraps to a new line when a child no longer fits. Each
 * line is aligned by tag_gravity: -1 left (default), 0 centre, 1 right.
 */
public class FlowLayout extends ViewGroup {
    /**
     * These values are the integers the tag_gravity attribute supplies.
     */
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    private int mGravity = LEFT;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Any value other than 0 or 1 behaves as left, since onLayout adds an offset only for
        // CENTER and RIGHT.
        mGravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int available = sizeWidth - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so measuring keeps every child on one line.
        boolean bounded = modeWidth != MeasureSpec.UNSPECIFIED;

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width, so one child can take a full line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test stops an empty line from being made before a too-wide child.
            // With 300 available, a line at 200 and a child of 120, 320 > 300, so the child starts
            // a new line at width 120.
            if (bounded && lineWidth > 0 && lineWidth + childWidth > available) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The widest line plus horizontal padding, and the sum of line heights plus vertical
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY uses the given size; AT_MOST caps the content width at the given size. Height
        // takes the given size only for EXACTLY, otherwise the content height.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : Math.min(width, bounded ? sizeWidth : width),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lines are rebuilt from the final width and the children's measured sizes.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        List<List<View>> lines = new ArrayList<>();
        List<Integer> lineWidths = new ArrayList<>();
        List<Integer> lineHeights = new ArrayList<>();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same wrap test as onMeasure, with an empty line taking the place of lineWidth >
            // 0.
            if (!line.isEmpty() && lineWidth + childWidth > available) {
                lines.add(line);
                lineWidths.add(lineWidth);
                lineHeights.add(lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is stored after the loop; with no visible children this is one empty line
        // and nothing is placed.
        lines.add(line);
        lineWidths.add(lineWidth);
        lineHeights.add(lineHeight);

        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            if (mGravity == CENTER) {
                // With 300 available and a 200-wide line, centre adds 50 and right adds 100.
                left += (available - lineWidths.get(i)) / 2;
            } else if (mGravity == RIGHT) {
                left += available - lineWidths.get(i);
            }
            for (View child : lines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child sits inside its margins, and the next one starts after this child's
                // full width with margins.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next line starts below this line's tallest child, margins included.
            top += lineHeights.get(i);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams everywhere, because both measuring and layout cast to it.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Other params are rejected here, so generateLayoutParams(LayoutParams) wraps them as
        // MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
