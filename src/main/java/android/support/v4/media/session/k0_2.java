/*
 * Runs one of several unrelated message handlers inside a single Handler, chosen by the type code
 * `a` fixed at construction, with `b` holding the object each branch casts and works on. Type 2
 * hands control-request replies to callbacks pending in a provider connection. Type 3 flushes
 * deferred descriptor or request changes of a route provider. Type 4 keeps a table of client
 * messengers for a server service. Types above 4 build, prepare and release the player of a video
 * manager. Method `a` screens media key-down events against transport controls.
 */
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import cache.CacheFactory;
import app.cache.ProxyCacheManager;

import com.blankj.utilcode.util.MessengerUtils$ServerService;

import mediarouter.ControlRequestCallback;
import mediarouter.ProviderConnection;
import mediarouter.RouteProvider;

import messaging.MessengerRegistry;

import player.BasePlayerManager;
import player.IjkPlayerManager;
import player.PlayerFactory;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import util.Values;

import video.VideoManager;

public final class k0_2 extends Handler {
    /**
     * Type code choosing the `handleMessage` branch; final, so one instance never switches roles,
     * and codes above 4 all reach the video branch.
     */
    public final int a;
    /**
     * Target of every branch, cast without checks, so a target of the wrong class fails with
     * ClassCastException on the first message rather than at construction.
     */
    public final Object b;

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's looper and
     * throws if that thread has none.
     */
    public k0_2(final Object target, final int type) {
        this.a = type;
        this.b = target;
    }

    /**
     * Explicit looper, so messages run on that looper's thread whatever thread builds the handler.
     */
    public k0_2(final Object target, final Looper looper, final int type) {
        super(looper);
        this.a = type;
        this.b = target;
    }

    /**
     * Fixed to type 2 on the main looper, so control-request callbacks always run on the main
     * thread.
     */
    public k0_2(final ProviderConnection connection) {
        super(Looper.getMainLooper());
        this.a = 2;
        this.b = connection;
    }

    @Override
    public final void handleMessage(final Message obj) {
        switch (this.a) {
            case 0: {
                ((l0_2)this.b).getClass();
                break;
            }
            case 1: {
                final int what = obj.what;
                final Object target = this.b;
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            throw new RuntimeException("Unknown message " + obj);
                        }
                        Values.consume(target);
                        throw null;
                    }
                    else {
                        Values.consume(target);
                        throw null;
                    }
                }
                else {
                    Values.consume(target);
                    throw null;
                }
            }
            case 2: {
                final int what2 = obj.what;
                final int arg1 = obj.arg1;
                final Object obj2 = obj.obj;
                final Bundle peekData = obj.peekData();
                // The request id travels in `arg1` and keys the pending callback table; a reply
                // whose id is missing, or is already answered, is only logged.
                final ControlRequestCallback callback = (ControlRequestCallback)((ProviderConnection)this.b).pendingCallbacks.get(arg1);
                if (callback == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                    return;
                }
                ((ProviderConnection)this.b).pendingCallbacks.remove(arg1);
                // 3 delivers a result, 4 an error
                if (what2 != 3) {
                    if (what2 != 4) {
                        return;
                    }
                    // The error text comes from the "error" key of the attached data; `peekData`
                    // returns null without creating a Bundle, so a reply with no data gives a null
                    // message.
                    String s;
                    if (peekData != null) {
                        s = peekData.getString("error");
                    }
                    else {
                        s = null;
                    }
                    callback.onError(s, (Bundle)obj2);
                }
                else {
                    // The payload in `obj` is cast to Bundle, so a non-Bundle payload throws here.
                    callback.onResult((Bundle)obj2);
                }
                break;
            }
            case 3: {
                final int what3 = obj.what;
                final RouteProvider provider = (RouteProvider)this.b;
                // Code 1 reports a descriptor change and code 2 a request change; each clears its
                // pending flag before notifying, so the flag already reads false inside the
                // listener.
                if (what3 != 1) {
                    if (what3 == 2) {
                        provider.pendingRequestChange = false;
                        provider.onRequestChanged(provider.request);
                    }
                }
                else {
                    provider.pendingDescriptorChange = false;
                    // With no callback registered, the descriptor change is dropped after its flag
                    // is cleared.
                    if (provider.callback != null) {
                        provider.callback.onDescriptorChanged(provider, provider.descriptor);
                    }
                }
                break;
            }
            case 4: {
                // Clients are keyed by `arg1`; registering stores the `replyTo` messenger, so
                // registering the same id again replaces its messenger.
                final int what4 = obj.what;
                final Object target = this.b;
                // 0 registers a client, 1 unregisters it, 2 forwards a message
                if (what4 != 0) {
                    if (what4 != 1) {
                        if (what4 != 2) {
                            // Unknown codes fall to the base Handler, whose default handling does
                            // nothing.
                            super.handleMessage(obj);
                            break;
                        }
                        final MessengerUtils$ServerService serverService = (MessengerUtils$ServerService)target;
                        final int d = MessengerUtils$ServerService.d;
                        serverService.a(obj);
                        // The subscriber lookup is keyed by the "MESSENGER_UTILS" string of the
                        // data; without data or that key the lookup is skipped, while the message
                        // has still been passed to the service's `a`.
                        final Bundle data = obj.getData();
                        if (data != null) {
                            final String string = data.getString("MESSENGER_UTILS");
                            if (string != null) {
                                Values.consume(MessengerRegistry.subscribers.get(string));
                            }
                        }
                    }
                    else {
                        ((MessengerUtils$ServerService)target).a.remove(Integer.valueOf(obj.arg1));
                    }
                }
                else {
                    ((MessengerUtils$ServerService)target).a.put(obj.arg1, obj.replyTo);
                }
                break;
            }
            default: {
                // The base call does nothing by default, so all work comes from the inner switch
                // on `what`.
                super.handleMessage(obj);
                // 0 prepares a new player, 2 releases it, 3 clears the surface
                switch (obj.what) {
                    case 3: {
                        final VideoManager manager = (VideoManager)this.b;
                        manager.getClass();
                        // Clearing the surface needs both a non-null `obj` and a player manager;
                        // it only drops the reference, and `return` and `break` end the same way
                        // here.
                        if (obj.obj != null && manager.playerManager != null) {
                            final IjkPlayerManager playerManager = (IjkPlayerManager)manager.playerManager;
                            if (playerManager.surface != null) {
                                playerManager.surface = null;
                                return;
                            }
                            break;
                        }
                        break;
                    }
                    case 2: {
                        // Releasing nulls the player field, so a later release or prepare does not
                        // touch a released player.
                        final VideoManager manager = (VideoManager)this.b;
                        if (manager.playerManager != null) {
                            final IjkPlayerManager playerManager = (IjkPlayerManager)manager.playerManager;
                            if (playerManager.mediaPlayer != null) {
                                playerManager.mediaPlayer.release();
                                playerManager.mediaPlayer = null;
                            }
                        }
                        if (manager.cacheManager != null) {
                            final ProxyCacheManager proxyCacheManager = (ProxyCacheManager)manager.cacheManager;
                            if (proxyCacheManager.proxyServer != null) {
                                // A failure while unregistering the cache listener is printed and
                                // swallowed, so the reset below still runs.
                                try {
                                    proxyCacheManager.proxyServer.unregisterCacheListener(proxyCacheManager);
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // Buffer point and mute go back to defaults, so the next prepared player
                        // starts from zero and unmuted.
                        manager.bufferPoint = 0;
                        manager.setNeedMute(false);
                        break;
                    }
                    case 0: {
                        final VideoManager manager = (VideoManager)this.b;
                        manager.getClass();
                        try {
                            // Size is zeroed before the new player exists, so size callbacks from
                            // it are not mixed with old values.
                            manager.videoWidth = 0;
                            manager.videoHeight = 0;
                            // The previous player is released first, so two prepares in a row
                            // leave one live player, not two.
                            if (manager.playerManager != null) {
                                final IjkPlayerManager playerManager = (IjkPlayerManager)manager.playerManager;
                                if (playerManager.mediaPlayer != null) {
                                    playerManager.mediaPlayer.release();
                                    playerManager.mediaPlayer = null;
                                }
                            }
                            // Fresh player and cache managers come from the factories on every
                            // prepare, and the manager is set as the cache availability listener.
                            manager.playerManager = PlayerFactory.getPlayManager();
                            manager.cacheManager = CacheFactory.getCacheManager();
                            if (manager.cacheManager != null) {
                                ((ProxyCacheManager)manager.cacheManager).setCacheAvailableListener(manager);
                            }
                            if (manager.playerManager instanceof BasePlayerManager) {
                                ((BasePlayerManager)manager.playerManager).setPlayerInitSuccessListener(null);
                            }
                            ((IjkPlayerManager)manager.playerManager).initVideoPlayer(manager.context, obj, manager.options, manager.cacheManager);
                            // The stored mute flag is reapplied, because the new player does not
                            // keep the old one's setting.
                            manager.setNeedMute(manager.needMute);
                            final IMediaPlayer mediaPlayer = ((IjkPlayerManager)manager.playerManager).getMediaPlayer();
                            // Every listener is attached before `prepareAsync`, so no event from
                            // the new player is missed; `prepareAsync` returns at once and
                            // readiness arrives later through `onPrepared`.
                            mediaPlayer.setOnCompletionListener(manager);
                            mediaPlayer.setOnBufferingUpdateListener(manager);
                            mediaPlayer.setScreenOnWhilePlaying(true);
                            mediaPlayer.setOnPreparedListener(manager);
                            mediaPlayer.setOnSeekCompleteListener(manager);
                            mediaPlayer.setOnErrorListener(manager);
                            mediaPlayer.setOnInfoListener(manager);
                            mediaPlayer.setOnVideoSizeChangedListener(manager);
                            mediaPlayer.prepareAsync();
                        }
                        catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Acts only on non-null key-down events (action 0); key-up and repeated handling are left to
     * the caller.
     */
    public final void a(final KeyEvent obj, final a0_2 transportControls) {
        if (obj != null && obj.getAction() == 0) {
            ((l0_2)this.b).getClass();
            // The enabled action mask is zero, so none of the transport actions fire
            switch (obj.getKeyCode()) {
                // Codes are the KeyEvent media constants: 126 play, 127 pause, 86 stop, 87 next,
                // 88 previous, 89 rewind, 90 fast forward.
                case 126: {
                    if ((4L & 0L) != 0L) {
                        transportControls.onPlay();
                    }
                    return;
                }
                case 127: {
                    if ((2L & 0L) != 0L) {
                        transportControls.onPause();
                    }
                    return;
                }
                case 86: {
                    if ((1L & 0L) != 0L) {
                        transportControls.onStop();
                    }
                    return;
                }
                case 87: {
                    if ((0x20L & 0L) != 0L) {
                        transportControls.onSkipToNext();
                    }
                    return;
                }
                case 88: {
                    if ((0x10L & 0L) != 0L) {
                        transportControls.onSkipToPrevious();
                    }
                    return;
                }
                case 89: {
                    if ((8L & 0L) != 0L) {
                        transportControls.onRewind();
                    }
                    return;
                }
                case 90: {
                    if ((0x40L & 0L) != 0L) {
                        transportControls.onFastForward();
                    }
                    return;
                }
                // Headset hook (79) and play/pause (85) are only logged, never sent to the
                // controls.
                case 79:
                case 85: {
                    Log.w("MediaSessionCompat", "KEYCODE_MEDIA_PLAY_PAUSE and KEYCODE_HEADSETHOOK are handled already");
                    return;
                }
                // Any other key is ignored without effect.
                default: {
                    return;
                }
            }
        }
    }
}
