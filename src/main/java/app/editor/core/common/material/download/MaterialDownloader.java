package app.editor.core.common.material.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.camera.SharePresenter;
import app.editor.core.common.material.app.MaterialDownloadListener;
import app.net.core.DownloadTask;

/**
 * Downloads a shared item's file into the app's cache on a worker thread and tells the listener, on
 * the main thread, its progress and end; after release the listener hears nothing more.
 */
public final class MaterialDownloader {
    public final Handler main = new Handler(Looper.getMainLooper());
    public volatile boolean released;

    public void check(Activity activity, SharePresenter share, String source, MaterialDownloadListener listener) {
        String url = share.getUrl();
        File target = new File(new File(activity.getCacheDir(), "materials"),
                Integer.toHexString(url == null ? 0 : url.hashCode()));
        download(url, target, listener);
    }

    public void download(String url, File target, MaterialDownloadListener listener) {
        DownloadTask task = new DownloadTask(url, target.getAbsolutePath());
        if (TextUtils.isEmpty(url)) {
            post(() -> listener.onError(task));
            return;
        }
        new Thread(() -> {
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int length = connection.getContentLength();
                    File dir = target.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long total = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1 && !released) {
                            out.write(buffer, 0, read);
                            total += read;
                            if (length > 0) {
                                int progress = (int) (total * 100 / length);
                                post(() -> listener.onProgress(progress));
                            }
                        }
                    }
                    ok = !released && connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                post(() -> listener.onSuccess(task));
            } else {
                target.delete();
                post(() -> listener.onError(task));
            }
        }).start();
    }

    public void post(Runnable runnable) {
        main.post(() -> {
            if (!released) {
                runnable.run();
            }
        });
    }

    public void release() {
        released = true;
    }
}
