package app.schedule;

import proto.model.event.EventEntry;

/**
 * The event uploader as app.report3.ReportManager calls it: its calls are UploadWorker's under
 * other names.
 */
public abstract class BaseEventUploader extends UploadWorker implements Uploader {

    public void enqueue(EventEntry entry, int mode) {
        addItem(entry, mode);
    }

    public void schedule(String tag, long delay) {
        scheduleNetworkCheck(tag, delay);
    }

    public boolean post(Runnable runnable) {
        return postTask(runnable);
    }

    @Override
    public void pause() {
        cancelSync();
    }

    public void checkSessionExpired() {
        checkFlush();
    }

    public void requestUpload(String tag) {
        scheduleUploadCheck(tag);
    }

    /** The worker has no debug mode of its own: a debug build's shorter delays are its caller's. */
    public void enableDebug() {
    }
}
