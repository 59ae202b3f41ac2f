package app.filter.base.core.util.download;

import java.io.File;

import app.platform.content.sink.SinkForwarder;
import app.task.base.core.DownloadError;

/**
 * Hears the download of one filter of the filter bar; FilterListDownloader calls it on the main thread.
 */
public abstract class DownloadCallback {
    public FilterDownloadInfo item;
    public long failedAt;
    public long startedAt;
    public String page;

    public void setItem(FilterDownloadInfo item) {
        this.item = item;
    }

    public FilterDownloadInfo getItem() {
        return item;
    }

    /** The filter's place in the bar. */
    public int getPosition() {
        return item != null ? item.index : -1;
    }

    public void markFailure(long time) {
        failedAt = time;
    }

    public void trackTime(long time) {
        startedAt = time;
    }

    public void trackPage(String page) {
        this.page = page;
    }

    public void report(String event) {
        SinkForwarder.sendNamed(event, item != null ? item.title : null);
    }

    public abstract void onProgress(int percent);

    public abstract void onStart();

    /** zipFile holds the server's answer ({"status": n, "data": ...}), jsonFile the filter's description. */
    public abstract void onSuccess(File zipFile, File jsonFile);

    public void onCancel(DownloadError error) {
        FilterListDownloader.INSTANCE.finishTask(getPosition());
    }

    public abstract void onFailure(DownloadError error);
}
