// Replacement for OkServer's OkDownload, written for this project: the download folder and the tasks by tag.
package com.lzy.okserver;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OkDownload {
    private static OkDownload instance;

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private String folder;

    private OkDownload() {
    }

    public static synchronized OkDownload getInstance() {
        if (instance == null) {
            instance = new OkDownload();
        }
        return instance;
    }

    /** A task for the request, kept in the task map under the tag. */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        DownloadTask task = new DownloadTask(tag, request);
        getInstance().taskMap.put(tag, task);
        return task;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        if (folder != null) {
            return folder;
        }
        return OkGo.getInstance().getContext() != null
                ? OkGo.getInstance().getContext().getCacheDir().getAbsolutePath()
                : System.getProperty("java.io.tmpdir");
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }
}
