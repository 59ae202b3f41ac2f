package app.download.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.base.common.StringDecoder;
import app.analytics.events.DownloadListener2;
import app.analytics.events.DownloadManager;
import app.model.DownloadStatusInfo;
import app.download.task.DownloadManagerBase;
import app.device.CoreSdk;

public class DownloadManagerImpl extends DownloadManagerBase {

    static {
        StringDecoder.decode("");
    }

    public boolean initialized = false;

    public DownloadManagerImpl() {
        synchronized (DownloadManagerImpl.class) {
            initListener(CoreSdk.getContext());
        }
    }

    @Override
    public long enqueue(Context context, String url, String fileName, String title, boolean cellularAccessible, boolean highPriority) {
        return enqueue(context, url, fileName, title,
                StringDecoder.decode(""),
                cellularAccessible, highPriority);
    }

    @Override
    public long enqueue(Context context, String url, String fileName, String title, String description, boolean cellularAccessible, boolean highPriority) {
        DownloadManager manager = DownloadManager.getInstance(context);
        DownloadManager.DownloadRequest request = new DownloadManager.DownloadRequest(Uri.parse(url));

        // Remove any earlier file with the same name before downloading again
        File exist = new File(getNeptuneDownloadDir(context), fileName);
        if (exist.exists())
            exist.delete();

        request.setDestination(getNeptuneDownloadDir(context), fileName);
        request.setNotificationVisible(false);
        request.setNetworkType(cellularAccessible ? 2 : 1);
        request.setPriority(highPriority ? 2 : -1);
        request.setTitle(title);
        request.setDescription(description);
        return manager.enqueue(request);
    }

    @Override
    public void cancel(Context context, long id) {
        DownloadManager downloadManager = DownloadManager.getInstance(context);
        downloadManager.remove(id);
    }

    @Override
    public boolean isDownloading(Context context, long id) {
        if (id < 0) {
            return false;
        }
        DownloadManager.DownloadQuery query = new DownloadManager.DownloadQuery();
        query.setFilterById(id);
        DownloadManager downloadManager = DownloadManager.getInstance(context);
        Cursor cursor = null;
        boolean isDownloading = false;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                isDownloading = isDownloading(status);
            }
            return isDownloading;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean isDownloaded(Context context, long id) {
        if (id < 0) {
            return false;
        }
        DownloadManager.DownloadQuery query = new DownloadManager.DownloadQuery();
        query.setFilterById(id);
        DownloadManager downloadManager = DownloadManager.getInstance(context);
        Cursor cursor = null;
        boolean isDownloaded = false;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                isDownloaded = (status == 8);
            }
            return isDownloaded;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public File queryDownloadLocalFile(Context context, long id) {
        DownloadManager.DownloadQuery query = new DownloadManager.DownloadQuery();
        query.setFilterById(id);
        DownloadManager downloadManager = DownloadManager.getInstance(context);
        Cursor cursor = null;
        String filepath = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                String filename = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                Uri uri = Uri.parse(filename);
                filepath = uri.getPath();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (TextUtils.isEmpty(filepath))
            return null;
        return new File(filepath);
    }

    @Override
    public int queryDownloadStatus(Context context, long id) {
        DownloadManager.DownloadQuery query = new DownloadManager.DownloadQuery();
        query.setFilterById(id);
        DownloadManager downloadManager = DownloadManager.getInstance(context);
        Cursor cursor = null;
        int status = -1;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
            } else {
                status = 16;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }

    @Override
    public boolean isDownloading(final int status) {
        switch (status) {
            case 1:
            case 2:
            case 4:
            case 32:
            case 64:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int statusStart() {
        return 2;
    }

    @Override
    public int statusPause() {
        return 4;
    }

    @Override
    public int statusFinish() {
        return 8;
    }

    @Override
    public int statusFailed() {
        return 16;
    }


    public final void initListener(Context context) {
        synchronized (this) {
            if (!initialized) {
                initialized = true;
                DownloadManager.getInstance(context).addListener(listener);
            }
        }
    }

    public DownloadListener2 listener = new DownloadListener2() {

        @Override
        public void onCreate(long id) {
            notifyDownloadCreate(id);
        }

        @Override
        public void onStart(long id) {
            notifyDownloadStart(id);
        }

        @Override
        public void onWait(DownloadStatusInfo info2) {
            if (info2 != null) {
                notifyDownloadOnWait(info2.id, info2.code);
            }
        }

        @Override
        public void onRetry(DownloadStatusInfo info2) {

        }

        @Override
        public void onProgress(DownloadStatusInfo info2) {
            if (info2 != null) {
                notifyProgressChanged((int) info2.id, info2.total, info2.downloaded);
            }
        }

        @Override
        public void onCancel(long id) {

        }

        @Override
        public void onSuccess(DownloadStatusInfo info2) {
            notifyDownloadSuccess((int) info2.id, info2.path);
        }

        @Override
        public void onPaused(DownloadStatusInfo info2) {
            notifyDownloadPaused(info2.id);
        }

        @Override
        public void onFailed(DownloadStatusInfo info2) {
            if (info2 != null) {
                notifyDownloadFailed((int) info2.id, info2.message);
            }
        }
    };
}
