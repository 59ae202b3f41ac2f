package com.ss.android.socialbase.downloader.model;

/** Stand-in for the Pangle download library's download record: its id, bytes and status. */
public class DownloadInfo {
    public int id;
    public long totalBytes, curBytes;
    public int realStatus;

    public int getId() { return id; }

    public long getTotalBytes() { return totalBytes; }

    public long getCurBytes() { return curBytes; }

    public int getRealStatus() { return realStatus; }
}
