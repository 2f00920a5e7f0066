/*
 * Lays a RecyclerView out at a fixed 1080 by 4000 pixels and returns one row's view. A row outside
 * that area has no holder and fails with its position and the item count.
 */
package com.calnolin.app.workspace;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Test helper: lays a list out and returns the view of one row. */
public final class Rows {
    private Rows() {
    }

    public static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Measured and laid out on every call, so rows match the adapter's current data.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    public static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }
}
