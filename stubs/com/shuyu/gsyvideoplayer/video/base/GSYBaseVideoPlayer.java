// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (a video renderer, not rebuilt), written for this project: holds the
// source, the play state and the full screen state and tells the callback; it decodes and draws no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    protected String url = "";
    protected String title = "";
    protected int currentState = STATE_NORMAL;
    protected boolean fullscreen;
    protected VideoAllCallBack videoAllCallBack;
    protected boolean needLockFull;
    protected boolean isTouchWiget = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean showFullAnimation = true;
    protected boolean releaseWhenLossAudio = true;
    protected boolean rotateWithSystem = true;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the play state to the user. */
    protected abstract void onStateChanged();

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url == null ? "" : url;
        this.title = title == null ? "" : title;
        currentState = STATE_NORMAL;
        GSYVideoManager.add(this);
        onStateChanged();
        return true;
    }

    /** The start button: plays a source that was set up, or reports that there is none. */
    public void startPlayLogic() {
        if (url.isEmpty()) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url, title, this);
            }
            return;
        }
        // Enters the playing state and calls onPrepared at once, with nothing loaded; the library
        // prepares the media first and reports onPrepared only once it is ready.
        currentState = STATE_PLAYING;
        onStateChanged();
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    public void onVideoPause() {
        if (currentState == STATE_PLAYING) {
            currentState = STATE_PAUSE;
            onStateChanged();
        }
    }

    public void release() {
        currentState = STATE_NORMAL;
        onStateChanged();
    }

    /**
     * Only flips a flag and returns this same view; GSYVideoPlayer instead builds a new player in
     * the window and returns that one.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!fullscreen) {
            fullscreen = true;
            if (videoAllCallBack != null) {
                videoAllCallBack.onEnterFullscreen(url, title, this);
            }
        }
        return this;
    }

    /** Leaves full screen; false when it was not in full screen. */
    public boolean clearFullscreen() {
        if (!fullscreen) {
            return false;
        }
        fullscreen = false;
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
        return true;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Follows a rotation of the activity: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            clearFullscreen();
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /**
     * This flag and the ones set below are stored but never read in this stub, so they change
     * nothing, while in the library they steer locking, touch and rotation.
     */
    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isRotateWithSystem() {
        return rotateWithSystem;
    }
}
