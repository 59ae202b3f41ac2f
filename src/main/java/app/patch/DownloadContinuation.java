package app.patch;

import java.io.File;

import bolts.Continuation;
import bolts.Task;

/**
 * Ends a patch download: frees the downloader for the next one, reports the outcome, and on
 * success has the manager check again, which installs the downloaded patch.
 */
public class DownloadContinuation implements Continuation<File, Void> {

    /** The manager's message that checks the config and installs a downloaded patch. */
    public static final int MSG_CHECK = 3;

    public final DownloadClient.OkHttpDownloader downloader;
    public final DownloadClient.DownloadTask task;

    public DownloadContinuation(DownloadClient.OkHttpDownloader downloader, DownloadClient.DownloadTask task) {
        this.downloader = downloader;
        this.task = task;
    }

    @Override
    public Void then(Task<File> result) {
        downloader.runningTask.compareAndSet(task, null);
        if (result.isFaulted() || result.isCancelled() || result.getResult() == null) {
            Exception error = result.getError();
            PatchReporter.report("DownloadFail", task.info.md5, error == null ? null : error.getMessage());
            return null;
        }
        PatchReporter.report("DownloadSuccess", task.info.md5, null);
        task.manager.handler.sendEmptyMessage(MSG_CHECK);
        return null;
    }
}
