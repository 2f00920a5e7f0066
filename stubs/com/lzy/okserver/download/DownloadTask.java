// Replacement for OkServer's DownloadTask, written for this project: one file downloaded over OkHttp on a background
// thread into OkDownload's folder, its progress reported to the registered listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final long PROGRESS_INTERVAL_MS = 200;

    public final Progress progress;
    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private boolean running;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        this.progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.url == null) {
            progress.url = progress.tag;
        }
        this.request = OkGo.get(progress.url);
    }

    /** Keeps the task in OkDownload's task map. */
    public DownloadTask save() {
        // Only puts the task into OkDownload's task map; OkServer's save also stores the progress
        // in its database, which this stub does not.
        OkDownload.getInstance().getTaskMap().put(progress.tag, this);
        return this;
    }

    /** Adds a listener; one registered again with the same tag replaces the earlier one. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /** Removes a listener registered with the same tag. */
    public void unRegister(DownloadListener listener) {
        synchronized (listeners) {
            listeners.remove(listener.tag);
        }
    }

    /** Starts the download unless it is running. */
    public void start() {
        synchronized (this) {
            if (running) {
                return;
            }
            running = true;
        }
        // Every start begins at byte zero and overwrites the file, whereas OkServer resumes from
        // the saved size with a range request; this stub also has no pause.
        progress.currentSize = 0;
        progress.totalSize = -1;
        post(Event.START, null);
        // Starts a new thread for each start call, whereas OkServer runs its tasks in its own
        // thread pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "download " + progress.tag).start();
    }

    private void download() {
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            File folder = new File(OkDownload.getInstance().getFolder());
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            File file = new File(folder, fileName(response.request().url()));
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        post(Event.PROGRESS, null);
                    }
                }
            }
            if (progress.totalSize < 0) {
                progress.totalSize = progress.currentSize;
            }
            post(Event.PROGRESS, null);
            post(Event.FINISH, file);
        } catch (IOException | RuntimeException e) {
            // The exception is dropped and progress.status is never set; OkServer records both on
            // the progress before it calls onError.
            post(Event.ERROR, null);
        }
    }

    private static String fileName(HttpUrl url) {
        java.util.List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download" : last;
    }

    private enum Event { START, PROGRESS, ERROR, FINISH }

    private void post(final Event event, final File file) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (event == Event.ERROR || event == Event.FINISH) {
                    synchronized (DownloadTask.this) {
                        running = false;
                    }
                }
                ArrayList<DownloadListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners.values());
                }
                for (DownloadListener listener : current) {
                    switch (event) {
                        case START:
                            listener.onStart(progress);
                            break;
                        case PROGRESS:
                            listener.onProgress(progress);
                            break;
                        case ERROR:
                            listener.onError(progress);
                            break;
                        default:
                            listener.onFinish(file, progress);
                    }
                }
            }
        });
    }
}
