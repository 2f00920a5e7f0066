// Stand-in for GSYVideoPlayer's GSYVideoManager (a video renderer, not rebuilt), written for this project: the players
// that were set up, for leaving full screen and releasing them all.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GSYVideoManager {
    private static final List<WeakReference<GSYBaseVideoPlayer>> PLAYERS = new ArrayList<>();

    private GSYVideoManager() {
    }

    public static synchronized void add(GSYBaseVideoPlayer player) {
        for (GSYBaseVideoPlayer known : players()) {
            if (known == player) {
                return;
            }
        }
        PLAYERS.add(new WeakReference<>(player));
    }

    /** Takes a player of this context out of full screen; true when there was one. */
    public static synchronized boolean backFromWindowFull(Context context) {
        for (GSYBaseVideoPlayer player : players()) {
            if (player.getContext() == context && player.isIfCurrentIsFullscreen()) {
                return player.clearFullscreen();
            }
        }
        return false;
    }

    public static synchronized void releaseAllVideos() {
        for (GSYBaseVideoPlayer player : players()) {
            player.release();
        }
        PLAYERS.clear();
    }

    private static List<GSYBaseVideoPlayer> players() {
        List<GSYBaseVideoPlayer> live = new ArrayList<>();
        for (Iterator<WeakReference<GSYBaseVideoPlayer>> it = PLAYERS.iterator(); it.hasNext(); ) {
            GSYBaseVideoPlayer player = it.next().get();
            if (player == null) {
                it.remove();
            } else {
                live.add(player);
            }
        }
        return live;
    }
}
