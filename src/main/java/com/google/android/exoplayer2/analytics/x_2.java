/*
 * Static helpers that each make one newer Android platform call. Two read the top-left or
 * top-right rounded corner from window insets. The others create builders for media-metrics
 * network, playback, playback-state and track-change events. No state is kept, so the methods can
 * be called in any order.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class x_2 {

    public static RoundedCorner getRoundedCornerTopRight(WindowInsets insets) {
        // Corner position 1 is requested here, while the top-left helper uses 0. The result may be
        // null when the display reports no corner there.
        return insets.getRoundedCorner(1);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        // The type is handed to the builder constructor as is, with no range check in this method.
        return new TrackChangeEvent.Builder(type);
    }

    public static RoundedCorner getRoundedCornerTopLeft(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }
}
