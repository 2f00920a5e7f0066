/*
 * Abstract PlayManager base for a media player controller. Subclasses must supply the player, its
 * buffering, position, duration and net speed, the video size and aspect ratio, and muting. Only
 * the init listener accessors have bodies, and both do nothing.
 */
package media.player.control;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class PlayerControlBase implements PlayManager {
    @Override
    public abstract IMediaPlayer getMediaPlayer();

    @Override
    public abstract int getBufferedPercentage();

    @Override
    public abstract long getCurrentPosition();

    @Override
    public abstract long getDuration();

    @Override
    public abstract long getNetSpeed();

    /**
     * Always returns null, and the setter below does not store its argument, so subclasses that
     * need the listener must override both.
     */
    public PlayerInitListener getPlayerPreparedSuccessListener() {
        return null;
    }

    @Override
    public abstract int getVideoHeight();

    @Override
    public abstract int getVideoSarDen();

    @Override
    public abstract int getVideoSarNum();

    @Override
    public abstract int getVideoWidth();

    @Override
    public abstract void setNeedMute(boolean needMute);

    public void setPlayerInitSuccessListener(PlayerInitListener listener) {
    }
}
