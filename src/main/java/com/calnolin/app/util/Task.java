/*
 * Wraps OkGo's download manager. init must run first: it stores the Application, initializes OkGo
 * and points OkDownload at the app cache directory, and getParentPath reads that stored
 * Application. The getTask overloads make sure the cache folder exists, then reuse the task
 * already registered for a URL or create one. Tasks are looked up by URL, so asking twice for the
 * same URL returns the same DownloadTask.
 */
package com.calnolin.app.util;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;

import com.lzy.okgo.OkGo;

public class Task {

    public static Task mTask;
    /**
     * Null until init runs, so getParentPath, and with it every getTask call, throws
     * NullPointerException before then.
     */
    public static Application mApplication;

    public static Task getInstance() {
        if (mTask == null) {
            mTask = new Task();
        }
        return mTask;
    }

    public static void init(Application application) {
        mApplication = application;
        OkGo.getInstance().init(mApplication);

        OkDownload okDownload = OkDownload.getInstance();
        okDownload.setFolder(getInstance().getParentPath());//设置下载文件路径
    }

    public String getParentPath() {
        return mApplication.getCacheDir().getAbsolutePath();
    }

    private void createFolder() {
        File file = new File(getParentPath());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public DownloadTask getTask(String url) {
        return getTask(url, url);
    }

    public DownloadTask getTask(String name, String url) {
        return getTask(name, url, null);
    }

    public DownloadTask getTask(String name, String url, DownloadListener downloadListener) {
        createFolder();
        DownloadTask task;
        if (OkDownload.getInstance().hasTask(url)) {
            task = OkDownload.getInstance().getTask(url);
        } else {
            // The URL doubles as the task tag, which is what hasTask and getTask look up.
            task = OkDownload.request(url, new GetRequest<File>(url))
                    .save();
        }
        // The listener is passed through as given, which is null for the shorter overloads.
        task.register(downloadListener);
        return task;
    }

    public DownloadTask getTask(Progress info) {
        createFolder();
        String url = info.tag;
        DownloadTask task;
        if (OkDownload.getInstance().hasTask(url)) {
            task = OkDownload.getInstance().getTask(url);
        } else {
            final Map<String, DownloadTask> taskMap = OkDownload.getInstance().getTaskMap();
            // A task rebuilt from a stored Progress is put into OkDownload's task map by hand
            // under its tag, so later lookups by that URL find it.
            task = new DownloadTask(info);
            taskMap.put(url, task);
        }
        return task;
    }

}
