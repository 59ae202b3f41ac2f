package app.base.common.album.data.core.kit.kit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.base.common.album.data.app.MaterialDownloadCallback;
import app.base.common.album.data.core.kit.bean.AlbumMaterialItem;
import app.download.common.FileDownloadTask;

/**
 * Downloads a material of the album page into the app's files (album/KEY) off the main thread and
 * reports on the main thread: done, or failed (the part written is removed).
 */
public final class AlbumMaterialDownloader {
    public static final AlbumMaterialDownloader INSTANCE = new AlbumMaterialDownloader();

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Where downloads run (tests run them in place). */
    public java.util.concurrent.Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    private AlbumMaterialDownloader() {
    }

    public void start(Context context, AlbumMaterialItem item, String sessionId, MaterialDownloadCallback callback) {
        File dir = new File(context.getFilesDir(), "album");
        FileDownloadTask task = new FileDownloadTask(item.url, new File(dir, item.getKey()).getPath());
        executor.execute(() -> {
            boolean done = download(task, dir);
            main.post(() -> {
                if (done) {
                    callback.onProgress(100);
                    callback.onSuccess(task);
                } else {
                    callback.onError(task);
                }
            });
        });
    }

    private static boolean download(FileDownloadTask task, File dir) {
        File target = new File(task.getTargetFilePath());
        if (task.url == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        try (InputStream in = new URL(task.url).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            target.delete();
            return false;
        }
    }
}
