package app.analytics.events;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import app.base.common.StringDecoder;

import java.io.File;

public class DownloadListener3 {
    private static final int IGNORE_SPACE_ADJUST_THRESHOLD = 3145728;
    private static final int IGNORE_SPACE_THRESHOLD = 10485760;
    public static DownloadListener3 instance = null;
    public int pendingBytes = 0;
    public final Context appContext;
    public final File cacheDir;
    public final File filesDir;
    public final File externalDir;
    public final File downloadCacheDir;

    public static synchronized DownloadListener3 getInstance(Context applicationContext) {
        DownloadListener3 downloadListener3;
        synchronized (DownloadListener3.class) {
            if (instance == null) {
                instance = new DownloadListener3(applicationContext);
            }
            downloadListener3 = instance;
        }
        return downloadListener3;
    }

    public DownloadListener3(Context applicationContext) {
        this.appContext = applicationContext.getApplicationContext();
        this.cacheDir = applicationContext.getCacheDir();
        this.filesDir = this.appContext.getFilesDir();
        this.externalDir = Environment.getExternalStorageDirectory();
        this.downloadCacheDir = Environment.getDownloadCacheDirectory();
    }

    public File getCacheDir() {
        return this.cacheDir;
    }

    public final long availableSpace(File file) {
        StatFs statFs = new StatFs(file.getPath());
        long blocks = statFs.getAvailableBlocks() - 4L;
        return statFs.getBlockSize() * blocks;
    }

    public void ensureSpace(int totalSize, String destination, long numBytes) {
        try {
            File target = null;
            resetPending();
            if (destination == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            if (destination.startsWith(this.externalDir.getPath())) {
                target = this.externalDir;
            } else if (destination.startsWith(this.cacheDir.getPath())) {
                target = this.cacheDir;
            } else if (destination.startsWith(this.downloadCacheDir.getPath())) {
                target = this.downloadCacheDir;
            } else if (destination.startsWith(this.filesDir.getPath())) {
                target = this.filesDir;
            }
            if (target == this.externalDir && !Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {
                throw new DownloadException(199, StringDecoder.decode(""));
            } else if (target == null) {
                String path = FileNameUtils.getDownloadDir(this.appContext);
                if (path == null || !destination.startsWith(path)) {
                    String defaultDest = FileNameUtils.getDefaultDir(this.appContext);
                    if (defaultDest != null && destination.startsWith(defaultDest)) {
                        target = new File(defaultDest);
                    }
                } else if (FileNameUtils.isWritable(this.appContext)) {
                    target = new File(path);
                } else {
                    throw new DownloadException(199, StringDecoder.decode(""));
                }
            }
            if (target == null) {
                throw new IllegalArgumentException("Unsupported download destination: " + destination);
            }
            checkSpace(target, numBytes, totalSize);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final synchronized void resetPending() {
        this.pendingBytes = 0;
    }

    public final synchronized int addPendingBytes(long numBytes) {
        this.pendingBytes = (int) (((long) this.pendingBytes) + numBytes);
        return this.pendingBytes;
    }

    public void reserve(int totalSize, String destination, long numBytes) {
        if (addPendingBytes(numBytes) >= IGNORE_SPACE_ADJUST_THRESHOLD) {
            ensureSpace(totalSize, destination, numBytes);
        }
    }

    public final synchronized void checkSpace(File target, long numBytes, int totalSize) throws DownloadException {
        if (numBytes != 0) {
            long available = availableSpace(target);
            if (available < IGNORE_SPACE_THRESHOLD) {
                // measured once more before giving up
                available = availableSpace(target);
                if (available < IGNORE_SPACE_THRESHOLD && !target.equals(this.downloadCacheDir)) {
                    throw new DownloadException(198, StringDecoder.decode("") + target + StringDecoder.decode(""));
                }
            }
            if (target.equals(this.cacheDir)) {
                available = remainingSpace(this.cacheDir);
                if (available < numBytes) {
                    available = remainingSpace(this.cacheDir);
                }
            }
            if (available < numBytes) {
                throw new DownloadException(198, StringDecoder.decode("") + target + StringDecoder.decode(""));
            }
        }
    }

    public final long remainingSpace(File file) {
        File[] entries = file.listFiles();
        long remaining = 104857600L;
        if (entries == null) {
            return 104857600L;
        }
        for (File entry : entries) {
            remaining -= entry.length();
        }
        return remaining;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
