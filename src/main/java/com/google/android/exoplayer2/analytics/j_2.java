/*
 * Holds one object and two ints and forwards them unchanged in one of two roles. As a listener-set
 * event they go to DefaultAnalyticsCollector.B. As a window-insets listener they go to
 * SearchView.j. The owner must be an EventTime in the first role and a MarginLayoutParams in the
 * second, or the cast fails.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class j_2 implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final Object owner;
    public final int xMargin;
    public final int yMargin;

    public j_2(int xMargin, int yMargin, Object target) {
        this.owner = target;
        this.xMargin = xMargin;
        this.yMargin = yMargin;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) this.owner, this.xMargin, this.yMargin, (AnalyticsListener) listener);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The incoming view and insets are appended after the stored values, and SearchView.j's
        // result becomes the applied insets.
        return SearchView.j((ViewGroup.MarginLayoutParams) this.owner, this.xMargin, this.yMargin, view, insets);
    }
}
