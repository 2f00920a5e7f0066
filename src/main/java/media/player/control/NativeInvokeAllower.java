/*
 * Native-invoke listener for the player that answers true to every callback, ignoring the event
 * code and bundle.
 */
package media.player.control;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class NativeInvokeAllower implements IjkMediaPlayer.OnNativeInvokeListener {
    @Override
    public final boolean onNativeInvoke(int i, Bundle bundle) {
        return true;
    }
}
