package com.calnolin.app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second tap arriving within MIN_CLICK_DELAY_TIME of the last
 * accepted one, so a quick double tap runs onSingleClick only once.
 */
public abstract class NoFastClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    public abstract void onSingleClick();

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick();
        }
    }
}
