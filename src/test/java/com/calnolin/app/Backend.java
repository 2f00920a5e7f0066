package com.calnolin.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

/** Starts the backend stand-in (stubs/backend) once and points the app at it before MyApplication starts. */
public final class Backend {
    private static String url;

    private Backend() {
    }

    public static synchronized String start() {
        if (url == null) {
            url = backend.BackendServer.start(0).baseUrl();
            System.setProperty("calnolin.server", url);
        }
        return url;
    }

    /** Lets the HTTP calls in flight answer: the main looper runs their callbacks. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
