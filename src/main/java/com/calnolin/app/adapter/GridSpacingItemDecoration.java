package com.calnolin.app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Splits the spacing between columns so every column gets the same total inset and the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {

            // With spacing 30 and 3 columns, left and right are 30/10, 20/20 and 10/30. Each item
            // gets 40 in total, using integer division.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            //top edge
            if (position < spanCount) {
                // Only the first row gets a top gap. Each row's bottom gap separates it from the
                // next row.
                outRect.top = spacing;
            }
            //item bottom
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns, left and right are 0/20, 10/10 and 20/0, so the outer
            // edges stay flush.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            //item top
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }


}
