/*
 * Runs one of several unrelated jobs, chosen by the int type, where target and payload mean
 * something different for each job. The jobs include delivering an HTTP call's result or failure
 * to its callback, and draining a limited dispatcher's task queue. Others accept proxy-cache
 * connections, where case 8 accepts sockets and submits a type 7 task of this class to serve each
 * one. The rest invoke an activity stop by reflection, centre a tab, show a menu popup and pass a
 * surface to a render listener. payload is mutable because case 13 swaps each next task into it
 * and redispatches the same instance.
 */
package android.support.v4.media;

import android.app.Application;
import android.content.ComponentName;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.view.menu.c0_2;
import androidx.appcompat.widget.s3_2;

import common.PingResponder;
import common.UnreachableHelper;
import coroutine.Dispatcher;
import coroutine.TaskHandler;
import coroutinecontext.EmptyContext;
import glrender.GLRenderView;
import http.ExecutorCall;
import http.HttpResponse;
import http.ResponseCallback;
import player.RenderHolder;
import recreation.RecreationCallbacks;
import recreation.RecreationSupport;
import render.RenderView;
import render.SurfaceListener;
import scheduling.LimitedTaskDispatcher;
import state.SharedState;
import tasks.TaskState;
import util.RuntimeChecks;
import videocache.CacheProxyException;
import videocache.ProxyCacheServer;
import videocache.ProxyLog;
import videocache.ProxyRequest;
import videocache.UrlCodec;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runnable that performs one of several small tasks, chosen by {@code type}.
 */
public final class MediaRunnableTask implements Runnable {
    /**
     * Picks the branch in run(), and any value without its own case takes the default branch,
     * which reports payload as a failure.
     */
    public final int type;
    public final Object target;
    /**
     * Not final because case 13 overwrites it with each task taken from the queue.
     */
    public Object payload;

    public MediaRunnableTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Same as the other constructor, with the payload given first.
    public MediaRunnableTask(Object payload, Object target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            default: {
                // The holder's field b is cast to the callback and c to the call, and payload must
                // be the Throwable to report.
                m_2 holder = (m_2) target;
                ((ResponseCallback) holder.b).onFailure((ExecutorCall) holder.c, (Throwable) this.payload);
                return;
            }
            case 14: {
                m_2 holder = (m_2) target;
                // A cancelled call gets onFailure with an IOException("Canceled") even though a
                // response object was supplied, and only live calls get onResponse.
                if (((ExecutorCall) holder.c).delegate.isCanceled()) {
                    ((ResponseCallback) holder.b).onFailure((ExecutorCall) holder.c, new IOException("Canceled"));
                } else {
                    ((ResponseCallback) holder.b).onResponse((ExecutorCall) holder.c, (HttpResponse) this.payload);
                }
                return;
            }
            case 13: {
                LimitedTaskDispatcher limitedDispatcher;
                Dispatcher dispatcher;
                // Counts the tasks run in this loop so the underlying dispatcher can get a turn.
                int fairness = 0;
                while (true) {
                    // A throwing task is passed to the exception handler and the loop goes on with
                    // the next queued task.
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        RuntimeChecks.handleException(EmptyContext.INSTANCE, e);
                    }
                    limitedDispatcher = (LimitedTaskDispatcher) target;
                    AtomicIntegerFieldUpdater workerCountUpdater = LimitedTaskDispatcher.workerCountUpdater;
                    Runnable next = limitedDispatcher.nextTask();
                    // When the queue is empty the loop ends and this runnable finishes.
                    if (next == null) {
                        return;
                    }
                    // This same instance is reused to run the next task.
                    this.payload = next;
                    // After 16 tasks in a row, hand back to the underlying dispatcher if it asks for it.
                    if (++fairness < 16) {
                        continue;
                    }
                    dispatcher = limitedDispatcher.dispatcher;
                    if (dispatcher.isDispatchNeeded(limitedDispatcher)) {
                        break;
                    }
                }
                // The payload already holds the next task, so redispatching this instance resumes
                // the queue on the underlying dispatcher without dropping that task.
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            case 12: {
                ((TaskHandler) this.payload).handle((TaskState) target);
                return;
            }
            case 11: {
                ((com.shuyu.gsyvideoplayer.video.base.e_2) this.payload).getCurrentPlayer().autoAdaptation();
                return;
            }
            case 10: {
                RenderView renderView = ((RenderHolder) target).renderView;
                if (renderView != null) {
                    Surface surface = (Surface) this.payload;
                    // The cast assumes the render view is a GLRenderView, and nothing is delivered
                    // when the view or its listener is null.
                    SurfaceListener listener = ((GLRenderView) renderView).surfaceListener;
                    if (listener != null) {
                        listener.onSurfaceAvailable(surface);
                    }
                }
                return;
            }
            case 9: {
                UnreachableHelper.check(target);
                int value = SharedState.value;
                throw null;
            }
            case 8: {
                ((CountDownLatch) this.payload).countDown();
                ProxyCacheServer server = (ProxyCacheServer) target;
                try {
                    // Each accepted socket becomes a type 7 task on socketExecutor, so this thread
                    // goes straight back to accept. The loop stops on interrupt, or on an
                    // IOException, which is logged.
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socket = server.serverSocket.accept();
                        server.socketExecutor.submit(new MediaRunnableTask(7, server, socket));
                    }
                } catch (IOException e) {
                    String message = new CacheProxyException("Error during waiting connection", e).getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        Log.e("HttpProxyCacheServer error", message);
                    }
                }
                return;
            }
            case 7: {
                ProxyCacheServer server = (ProxyCacheServer) target;
                Socket socket = (Socket) this.payload;
                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (CacheProxyException) null;
                    }
                    // The decoded URI "ping" is answered directly, and every other URL is served
                    // by that URL's clients.
                    ProxyRequest request = ProxyRequest.read(socket.getInputStream());
                    String url = UrlCodec.decode(request.uri);
                    if ("ping".equals(url)) {
                        PingResponder.respond(socket);
                    } else {
                        server.clientsFor(url).processRequest(request, socket);
                    }
                } catch (SocketException e) {
                    // The client closed the socket.
                } catch (CacheProxyException | IOException e) {
                    String message = new CacheProxyException("Error processing request", e).getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        Log.e("HttpProxyCacheServer error", message);
                    }
                } finally {
                    // Runs on every path, the SocketException path included, so each socket is
                    // released before the connection count is logged.
                    ProxyCacheServer.releaseSocket(socket);
                    ProxyLog.debug("Opened connections: " + server.clientCount());
                }
                return;
            }
            case 6: {
                // 10 is Process.THREAD_PRIORITY_BACKGROUND, set before the payload runs on this
                // thread.
                Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
                return;
            }
            case 5: {
                try {
                    // Prefers the stop method that takes a reason string and falls back to the
                    // two-argument one. payload is the receiver, with target and false as the
                    // arguments.
                    Method performStopWithReason = RecreationSupport.performStopWithReason;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationSupport.performStop.invoke(this.payload, target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions are dropped silently, and every other
                    // Throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            }
            case 4: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) target);
                return;
            }
            case 3: {
                ((RecreationCallbacks) this.payload).recreatingToken = target;
                return;
            }
            case 2: {
                // Scrolls so the child is centred: x = left − (containerWidth − childWidth) / 2.
                // For example, left 300 with a container of 400 and a child of 100 gives 300 − 150
                // = 150.
                int left = ((View) this.payload).getLeft();
                s3_2 tabContainer = (s3_2) target;
                tabContainer.smoothScrollTo(left - (tabContainer.getWidth() - ((View) this.payload).getWidth()) / 2, 0);
                tabContainer.a = null;
                return;
            }
            case 1: {
                androidx.appcompat.widget.o_2 presenter = (androidx.appcompat.widget.o_2) target;
                androidx.appcompat.view.menu.p_2 menu = presenter.c;
                if (menu != null) {
                    menu.changeMenuMode();
                }
                View menuView = (View) presenter.h;
                if (menuView != null && menuView.getWindowToken() != null) {
                    c0_2 popup = (androidx.appcompat.widget.i_2) this.payload;
                    // shown ends false only when popup.a() returns false and f is null. If a() is
                    // false and f is set, c(0, 0, false, false) is called and shown stays true.
                    boolean shown = true;
                    if (!popup.a()) {
                        if (popup.f == null) {
                            shown = false;
                        } else {
                            popup.c(0, 0, false, false);
                        }
                    }
                    if (shown) {
                        presenter.u = (androidx.appcompat.widget.i_2) this.payload;
                    }
                }
                // Cleared on every path, including when the menu view is null or has no window
                // token.
                presenter.w = null;
                return;
            }
            case 0: {
                if (!r_2.b) {
                    UnreachableHelper.check(target);
                    throw null;
                }
                Objects.toString((ComponentName) this.payload);
                UnreachableHelper.check(target);
                throw null;
            }
        }
    }
}
