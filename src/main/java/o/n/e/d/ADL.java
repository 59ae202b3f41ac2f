/*
 * Adapts a shared DownloadManager instance to the DownloadManagerBase contract. Requests are
 * enqueued into a per-app download directory, and status, completion and file location are read
 * back by querying the manager's cursor by id. The constructor registers one listener with the
 * manager, and that listener forwards manager callbacks to the base class notify methods. The
 * status codes these methods return match the cursor's status column; for example, isDownloaded
 * compares against the same 8 that statusFinish returns.
 */
package o.n.e.d;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.File;

import app.download.task.DownloadManagerBase;
import app.analytics.events.DownloadListener2;
import app.analytics.events.DownloadManager;
import app.model.DownloadStatusInfo;
import core.app.context.AppContextHolder;

@Keep
public class ADL extends DownloadManagerBase {
    public static final String TAG = "DefaultDownloader";
    public static final boolean DEBUG = false;
    /**
     * Forwards manager callbacks to the base class notify methods, while removal and cancellation
     * are received but produce no notification. Success, failure and progress pass the id narrowed
     * to int.
     */
    public DownloadListener2 mDownloadListener = new DownloadListener2() {
        @Override
        public void onDownloadStart(long downloadId) {
            notifyDownloadStart(downloadId);
        }

        @Override
        public void onDownloadPaused(DownloadStatusInfo info) {
            notifyDownloadPaused(info.id);
        }

        @Override
        public void onDownloadOnWait(DownloadStatusInfo info) {
            if (info != null) {
                notifyDownloadOnWait(info.id, info.waitReason);
            }
        }

        @Override
        public void onDownloadSuccess(DownloadStatusInfo info) {
            notifyDownloadSuccess((int) info.id, info.localPath);
        }

        @Override
        public void onDownloadFailed(DownloadStatusInfo info) {
            if (info != null) {
                notifyDownloadFailed((int) info.id, info.reason);
            }
        }

        @Override
        public void onDownloadRemoved(long downloadId) {
        }

        @Override
        public void onDownloadCanceled(DownloadStatusInfo info) {
        }

        @Override
        public void onProgressChanged(DownloadStatusInfo info) {
            if (info != null) {
                notifyProgressChanged((int) info.id, info.downloadedBytes, info.totalBytes);
            }
        }

        @Override
        public void onDownloadCreate(long downloadId) {
            notifyDownloadCreate(downloadId);
        }
    };
    /**
     * Ensures this object adds its listener to the manager at most once, and is only read and
     * written inside synchronized(this).
     */
    public boolean mIsListenerAdded = false;

    /**
     * The listener is registered here using the application context from AppContextHolder, so it
     * is active as soon as an instance exists.
     */
    public ADL() {
        synchronized (ADL.class) {
            initListener(AppContextHolder.getContext());
        }
    }

    @Override
    public int statusFinish() {
        return 8;
    }

    @Override
    public int statusFailed() {
        return 16;
    }

    @Override
    public int statusPause() {
        return 4;
    }

    @Override
    public int statusStart() {
        return 2;
    }

    /**
     * Treats 1, 2, 4, 32 and 64 as in progress, so both the paused value from statusPause and the
     * started value from statusStart return true, while finished 8 and failed 16 return false.
     */
    @Override
    public boolean isDownloading(int status) {
        if (status == 1 || status == 2 || status == 4 || status == 32 || status == 64) {
            return true;
        }
        return false;
    }

    /**
     * Supplies the Android package archive type as the MIME type and delegates to the
     * seven-argument enqueue.
     */
    @Override
    public long enqueue(Context context, String apkUrl, String fileName, String appName, boolean allowOverMetered, boolean visibleInUi) {
        return enqueue(context, apkUrl, fileName, appName, "application/vnd.android.package-archive", allowOverMetered, visibleInUi);
    }

    /**
     * A negative id returns false without touching the manager, and an id with no matching row
     * also yields false because ret stays false when moveToFirst fails.
     */
    @Override
    public boolean isDownloading(Context context, long downloadId) {
        if (downloadId < 0) {
            return false;
        }
        boolean ret = false;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = DownloadManager.getInstance(context).query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = isDownloading(cursor.getInt(cursor.getColumnIndex("status")));
            }
            cursor.close();
        }
        return ret;
    }

    /**
     * Uses the same query pattern as isDownloading, but returns true only when the stored status
     * equals 8, the value statusFinish reports.
     */
    @Override
    public boolean isDownloaded(Context context, long downloadId) {
        if (downloadId < 0) {
            return false;
        }
        boolean ret = false;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = DownloadManager.getInstance(context).query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ret = cursor.getInt(cursor.getColumnIndex("status")) == 8;
            }
            cursor.close();
        }
        return ret;
    }

    @Override
    public void cancel(Context context, long downloadId) {
        // Removes the record by id through the manager, and this class sends no notification for
        // it because onDownloadCanceled and onDownloadRemoved are empty.
        DownloadManager.getInstance(context).remove(downloadId);
    }

    // Registers the download listener only once per instance
    private void initListener(Context context) {
        synchronized (this) {
            if (!this.mIsListenerAdded) {
                this.mIsListenerAdded = true;
                DownloadManager.getInstance(context).addListener(this.mDownloadListener);
            }
        }
    }

    @Override
    public long enqueue(Context context, String apkUrl, String fileName, String appName, String mimeType, boolean allowOverMetered, boolean visibleInUi) {
        DownloadManager downloadManager = DownloadManager.getInstance(context);
        Uri uri = Uri.parse(apkUrl);
        DownloadManager.DownloadRequest request = new DownloadManager.DownloadRequest(uri);
        // Remove any leftover file with the same name before downloading again
        File downloadFile = new File(getNeptuneDownloadDir(context), fileName);
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
        // Uses the same directory and name as the file deleted above, so the new download lands
        // exactly where the leftover was removed.
        request.setDestination(getNeptuneDownloadDir(context), fileName);
        // Metered use follows the allowOverMetered flag; the network type is set next.
        request.setAllowedOverMetered(allowOverMetered);
        // The network type and the notification visibility are picked from the two flags:
        // allowOverMetered chooses 2 over 1, and visibleInUi chooses 2 over -1.
        request.setNetworkType(allowOverMetered ? 2 : 1);
        request.setNotificationVisibility(visibleInUi ? 2 : -1);
        request.setTitle(appName);
        request.setMimeType(mimeType);
        // The returned id is the key that the query methods, cancel and the listener callbacks use
        // later.
        return downloadManager.enqueue(request);
    }

    @Override
    public int queryDownloadStatus(Context context, long downloadId) {
        // Falls back to the failed status when no record is found
        int status = 16;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = DownloadManager.getInstance(context).query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The raw status can be compared with the status methods and with
                // isDownloading(int).
                status = cursor.getInt(cursor.getColumnIndex("status"));
            }
            cursor.close();
        }
        return status;
    }

    @Override
    @Nullable
    public File queryDownloadLocalFile(Context context, long downloadId) {
        String uriPath = null;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = DownloadManager.getInstance(context).query(query);
        if (cursor != null && cursor.moveToFirst()) {
            uriPath = Uri.parse(cursor.getString(cursor.getColumnIndex("local_uri"))).getPath();
        }
        if (cursor != null) {
            cursor.close();
        }
        // Returns null when no row matched or the path is empty; the file is not checked for
        // existence.
        return TextUtils.isEmpty(uriPath) ? null : new File(uriPath);
    }
}
