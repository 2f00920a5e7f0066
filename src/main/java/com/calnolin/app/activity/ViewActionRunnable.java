/*
 * Applies the dim step to a single dot view when posted: action 0 fades it to 0.3 alpha over 300
 * ms, and any other code sets that alpha at once with no animation.
 */
package com.calnolin.app.activity;

import android.view.View;

/**
 * 多路复用的 Runnable，封装一个 View 和一段无参操作，由 action 选择
 * 调用 DaozhenActivity 的哪个静态帮助方法。
 */
public final class ViewActionRunnable implements Runnable {

    private static final int ACTION_DIM_DOT_VIEW_FROM_START = 0;

    public final int action;
    public final View view;

    public ViewActionRunnable(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_DIM_DOT_VIEW_FROM_START:
                // The fade starts from the view's current alpha, so a view already at 0.3 shows no
                // visible change.
                view.animate().alpha(0.3f).setDuration(300).start();
                break;
            default:
                view.setAlpha(0.3f);
                break;
        }
    }
}
