// Replacement for OkGo's Progress, written for this project: the state of one download.
package com.lzy.okgo.model;

public class Progress {
    /** The key of the download in OkDownload's task map. */
    public String tag;
    public String url;
    public String filePath;
    /** Bytes expected, or -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
}
