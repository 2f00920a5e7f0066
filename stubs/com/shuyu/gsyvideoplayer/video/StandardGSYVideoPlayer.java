// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a video renderer, not rebuilt), written for this project: a dark
// area with a back button, a start button that shows the play state, and a full screen button; no video is drawn.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private ImageView backButton;
    private ImageView fullscreenButton;
    private TextView startButton;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds three bare views in code; the library's player inflates a full layout with a seek
     * bar, times, title and loading view, none of which exist here.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.START | Gravity.TOP));
        startButton = new TextView(context);
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(16);
        startButton.setPadding(size / 4, size / 4, size / 4, size / 4);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentState == STATE_PLAYING) {
                    onVideoPause();
                } else {
                    startPlayLogic();
                }
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
        onStateChanged();
    }

    @Override
    protected void onStateChanged() {
        if (startButton != null) {
            startButton.setText(currentState == STATE_PLAYING ? "❚❚ 播放中" : "▶ 播放");
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        fullscreenButton.setImageResource(enlargeImageRes);
    }
}
