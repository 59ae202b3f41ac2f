package app.core.ui.download;

import android.content.Context;

import java.io.File;

import app.base.common.StringDecoder;
import app.core.ui.feature.main.storage.DownloadFileHelper;
import app.lib.download.Downloader2;
import app.lib.download.ListenerAdapter;
import app.lib.download.Task;

public final class Downloader {
    public final Context context;

    static {
        StringDecoder.decode("");
    }

    public Downloader(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final int download(String url, String title, int count, DownloadListener listener) {
        int id;
        String path = DownloadFileHelper.getPath(context, count);
        String name = DownloadFileHelper.getName(title, count);

        ListenerAdapter adapter = new ListenerAdapter() {
            @Override
            public void progress(Task task, int soFarBytes, int totalBytes) {
                if (totalBytes == 0) {
                    return;
                }

                int percent = 0;

                if (totalBytes != 0) {
                    percent = (int) ((long) soFarBytes * 100 / totalBytes);
                }

                listener.onProgress(percent);
            }

            @Override
            public void started(Task task) {
                System.currentTimeMillis();
                listener.onStarted(task);
            }

            @Override
            public void completed(Task task) {
                if (task == null) {
                    listener.onError(task);
                }

                if (task.getFilename() == null) {
                    listener.onError(task);
                } else {
                    listener.onCompleted(task);
                }
            }

            @Override
            public void paused(Task task, int soFarBytes, int totalBytes) {
                listener.onError(task);
            }

            @Override
            public void error(Task task, Throwable throwable) {
                listener.onError(task);
            }

            @Override
            public void pending(Task task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void warn(Task task) {
                listener.onError(task);
            }
        };

        Task task = Downloader2.getInstance().create(url);
        task.setPath(path + File.separator + name);
        task.setListener(adapter);
        id = task.start();

        return id;
    }
}
