package com.calnolin.app.util;

import android.content.Context;

/**
 * Screen size and unit conversion helpers.
 */
public class PUtil {
    /** Screen width in pixels. */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
