/*
 * Carries three loading-dot views to DaozhenActivity when posted, so the dot animation helpers can
 * run from a post or a delay. Action 0 calls startDotAnimationLoop, and any other value calls
 * restartDotAnimationIfLoading with the same views.
 */
package com.calnolin.app.activity;

import android.view.View;

/**
 * 多路复用的 Runnable，封装一个 activity 与三个加载点 View，
 * 由 action 选择 DaozhenActivity 中的点动画操作。
 */
public final class DaozhenViewRunnable implements Runnable {

    private static final int ACTION_START_DOT_ANIMATION_LOOP_ON_UI = 0;

    public final int action;
    public final DaozhenActivity activity;
    /**
     * Both helpers receive the three views in this same order.
     */
    public final View view;
    public final View view2;
    public final View view3;

    public DaozhenViewRunnable(DaozhenActivity activity, View view, View view2, View view3, int action) {
        this.action = action;
        this.activity = activity;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_START_DOT_ANIMATION_LOOP_ON_UI:
                activity.startDotAnimationLoop(view, view2, view3);
                break;
            default:
                activity.restartDotAnimationIfLoading(view, view2, view3);
                break;
        }
    }
}
