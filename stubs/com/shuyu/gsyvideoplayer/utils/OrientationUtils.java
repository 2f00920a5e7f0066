// Stand-in for GSYVideoPlayer's OrientationUtils (a video renderer, not rebuilt), written for this project: turns the
// activity between portrait and landscape for the player's full screen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
        this.activity = activity;
    }

    /** Whether the screen may follow the sensor; the stand-in only records it. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** The full screen button: portrait to landscape and back. */
    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Stops following the sensor; the stand-in has no sensor listener, so it only turns that off. */
    public void releaseListener() {
        enable = false;
    }

    /** Back to portrait when turned to landscape. */
    public void backToProtVideo() {
        if (landscape) {
            landscape = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
