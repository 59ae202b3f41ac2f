package app.download.task;

import android.content.Context;

import java.io.File;

/**
 * The host SDK's download manager: what a downloader of the app answers (enqueue, cancel, status,
 * file) and the events it passes on. No host in the tree listens to the events.
 */
public abstract class DownloadManagerBase {

    public abstract long enqueue(Context context, String url, String fileName, String title,
            boolean cellularAccessible, boolean highPriority);

    public abstract long enqueue(Context context, String url, String fileName, String title,
            String description, boolean cellularAccessible, boolean highPriority);

    public abstract void cancel(Context context, long id);

    public abstract boolean isDownloading(Context context, long id);

    public abstract boolean isDownloaded(Context context, long id);

    public abstract File queryDownloadLocalFile(Context context, long id);

    public abstract int queryDownloadStatus(Context context, long id);

    public abstract boolean isDownloading(int status);

    public abstract int statusStart();

    public abstract int statusPause();

    public abstract int statusFinish();

    public abstract int statusFailed();

    /** The folder the downloads are written to: the app's external downloads folder, else its files folder. */
    public File getNeptuneDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    public void notifyDownloadCreate(long id) {
    }

    public void notifyDownloadStart(long id) {
    }

    public void notifyDownloadOnWait(long id, int reason) {
    }

    public void notifyDownloadPaused(long id) {
    }

    public void notifyProgressChanged(int id, long first, long second) {
    }

    public void notifyDownloadSuccess(int id, String path) {
    }

    public void notifyDownloadFailed(int id, String reason) {
    }
}
