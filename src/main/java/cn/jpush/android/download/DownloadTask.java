package cn.jpush.android.download;

import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.BaseTask;
import cn.jpush.android.storage.StreamUtils;
import app.base.common.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends BaseTask {

    public String url;
    public int taskId;
    public String fileName;
    public String filePath;
    public DownloadListener2 listener;

    public int rangeStart;
    public int rangeEnd;
    public volatile boolean paused;
    public volatile boolean canceled;
    public volatile boolean deleted;
    public volatile boolean resumable;
    public volatile boolean pauseNotified = false;
    private volatile Thread workerThread;

    public int state;

    public interface DownloadListener2 {
        void onProgress(int taskId, int length, boolean notify);

        void onError(int taskId, String message);

        void onRetry(int taskId);

        void onPause(int taskId);

        void onResume(int taskId);

        void onCancel(int taskId);

        void onComplete(int taskId);
    }

    public DownloadTask(CacheEntry cacheEntry, int taskId, int rangeStart, int rangeEnd, DownloadListener2 listener) {
        name = StringDecoder.decode("");
        url = cacheEntry.filePath;
        this.taskId = taskId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        fileName = cacheEntry.newFileName();
        filePath = cacheEntry.getFilePath();
        this.listener = listener;
        resumable = cacheEntry.persistent && cacheEntry.uploaded;
    }

    @Override
    public void run() {
        workerThread = Thread.currentThread();
        int progress = resumable ? rangeStart : 0;
        int retry = 0;
        int threshold = 0;

        while (true) {
            RandomAccessFile randomAccessFile = null;
            InputStream inputStream = null;
            HttpURLConnection connection = null;

            try {
                File tmpFile = new File(filePath);
                state = 3;

                try {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
                    URL mUrl = new URL(url);
                    connection = (HttpURLConnection) mUrl.openConnection();
                    connection.setRequestMethod(StringDecoder.decode(""));
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                    connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                    connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

                    int downloadedByteSize = 0;

                    if (resumable) {
                        connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode("") + progress + StringDecoder.decode("") + rangeEnd);
                        downloadedByteSize = progress;
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + progress + StringDecoder.decode("") + rangeEnd);
                    }

                    connection.connect();
                    randomAccessFile = new RandomAccessFile(tmpFile, StringDecoder.decode(""));
                    randomAccessFile.seek(downloadedByteSize);
                    int resultCode = connection.getResponseCode();

                    connection.getContentLength();

                    if (resultCode == 200 || resultCode == 206) {
                        byte[] buffer = new byte[10240];
                        inputStream = connection.getInputStream();

                        while (true) {
                            int downloadSize = inputStream.read(buffer);
                            boolean shouldNotify = false;

                            // a canceled or deleted finish ends the task after the loop below; a paused one waits there for resume
                            if (downloadSize == -1) {
                                if (!paused) {
                                    if (canceled) {
                                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                        state = 6;
                                        if (listener == null) {
                                            break;
                                        }
                                        listener.onCancel(taskId);
                                        break;
                                    } else if (deleted) {
                                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                        state = 8;
                                        if (listener == null) {
                                            break;
                                        }
                                        listener.onError(taskId, StringDecoder.decode(""));
                                        break;
                                    } else {
                                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                        state = 7;
                                        if (listener != null) {
                                            listener.onComplete(taskId);
                                        }
                                        return;
                                    }
                                } else {
                                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                                    state = 4;
                                    if (listener == null) {
                                        break;
                                    }
                                    listener.onPause(taskId);
                                    break;
                                }
                            }

                            if (canceled || deleted) {
                                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                                if (tmpFile.exists()) {
                                    tmpFile.delete();
                                }
                                if (listener != null) {
                                    listener.onCancel(taskId);
                                }
                                return;
                            }
                            randomAccessFile.write(buffer, 0, downloadSize);
                            progress += downloadSize;
                            if (retry > 0) {
                                if (progress >= threshold) {
                                    shouldNotify = true;
                                }
                            } else {
                                shouldNotify = true;
                            }
                            if (listener != null) {
                                listener.onProgress(taskId, downloadSize, shouldNotify);
                            }
                            while (paused) {
                                state = 4;
                                try {
                                    Thread.sleep(30);
                                    if (canceled || deleted) {
                                        break;
                                    }
                                    if (paused && listener != null && !pauseNotified) {
                                        listener.onPause(taskId);
                                        pauseNotified = true;
                                    }
                                } catch (InterruptedException ex) {
                                }
                            }
                        }
                    } else {
                        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + resultCode);
                        state = 8;
                        if (listener != null) {
                            listener.onError(taskId, StringDecoder.decode("") + resultCode);
                        }
                        return;
                    }
                } catch (Throwable ex) {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + ex.getMessage());
                    if (!resumable && tmpFile.exists()) {
                        tmpFile.delete();
                        threshold = progress;
                        progress = 0;
                    }
                    if (paused) {
                        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                        state = 4;
                        if (listener != null) {
                            listener.onPause(taskId);
                        }
                    } else if (canceled) {
                        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                        state = 6;
                        if (listener != null) {
                            listener.onCancel(taskId);
                        }
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (inputStream != null) {
                        StreamUtils.closeQuietly((Closeable) inputStream);
                    }
                    if (randomAccessFile != null) {
                        StreamUtils.closeQuietly(randomAccessFile);
                    }
                }
            } catch (Exception e) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            } catch (AssertionError e) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
            }

            if (state == 6 || state == 8) {
                return;
            }
            if (state == 4) {// paused: wait for resume, then reconnect without counting a retry
                while (paused && !canceled && !deleted) {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e2) {
                    }
                }
                continue;
            }
            if (retry < 5) {
                retry++;
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e2) {
                }
                if (listener != null) {
                    listener.onRetry(taskId);
                }
            } else {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + retry + StringDecoder.decode(""));
                state = 8;
                if (listener != null) {
                    listener.onError(taskId, StringDecoder.decode("") + retry + StringDecoder.decode(""));
                }
                return;
            }
        }
    }

    public void pause() {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + taskId);
        this.paused = true;
        this.pauseNotified = false;
    }

    public void resume() {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + taskId);
        if (paused && listener != null) {
            this.paused = false;
            state = 3;
            listener.onResume(taskId);
        }
        this.pauseNotified = false;
    }

    public void cancel() {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + taskId);
        this.canceled = true;
        Thread worker = workerThread;
        if (worker != null) {
            worker.interrupt();
        }
    }

    public boolean isRunning() {
        return state == 3;
    }

    public boolean isPaused() {
        return state == 4;
    }

    public void delete() {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + taskId);
        this.deleted = true;
        Thread worker = workerThread;
        if (worker != null) {
            worker.interrupt();
        }
    }
}
