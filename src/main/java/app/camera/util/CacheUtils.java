package app.camera.util;

import android.content.Context;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import app.base.common.StringDecoder;
import app.cache.disk.storage.DiskCache;
import app.camera.base.common.storage.download.DownloadHelper;
import app.files.core.io.BasePanel;
import app.files.core.io.Keys;

public final class CacheUtils {
    static {
        StringDecoder.decode("");
    }

    public static final kotlin.Unit clearCaches(Context ctx, boolean clearDownloads,
                                                       Function0 callback) {
        for (String path : getPaths(ctx)) {
            CacheHolder.INSTANCE.clear(path, true);
        }
        if (clearDownloads) {
            CacheHolder.INSTANCE.clear(getDownloadDirPath(ctx), true);
        }
        DiskCache.getInstance(ctx).clearAll();
        kotlin.Unit result;
        if (callback != null) {
            callback.invoke();
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public static final List<String> getPaths(Context ctx) {
        String cache = DiskCache.getInstance(ctx).getAppVersion();
        String diskCachePath = "";
        if (cache == null) {
            cache = "";
        }
        File photoCacheDir = Glide.getPhotoCacheDir(ctx);
        String photoCachePath;
        if (photoCacheDir == null || (photoCachePath = photoCacheDir.getAbsolutePath()) == null) {
            photoCachePath = "";
        }
        String cacheDirPath = FileUtil.getCacheDirPath(ctx);
        if (cacheDirPath == null) {
            cacheDirPath = "";
        }
        File diskCacheDir = BasePanel.getCacheFile(ctx, Keys.CACHE_DIR);
        if (diskCacheDir != null) {
            String path = diskCacheDir.getAbsolutePath();
            if (path != null) {
                diskCachePath = path;
            }
        }
        return ArraysKt.asList(new String[]{cache, photoCachePath, cacheDirPath, diskCachePath});
    }

    public static final String getCacheSize(Context ctx) {
        long size = 0L;
        for (String dirPath : getPaths(ctx)) {
            if (dirPath != null) {
                size += getFileSize(new File(dirPath));
            }
        }
        return formatSize(size + getFileSize(new File(getDownloadDirPath(ctx))));
    }

    public static final String formatSize(double size) {
        DecimalFormat decimalFormat = new DecimalFormat(
                StringDecoder.decode(""));
        String sb;
        if (size / ((double) 1073741824) >= 1.0d) {
            sb = decimalFormat.format(size / ((double) 1073741824)) + StringDecoder
                    .decode("Jig=");
        } else if (size / ((double) 1048576) >= 1.0d) {
            sb = decimalFormat.format(size / ((double) 1048576)) + StringDecoder
                    .decode("LCg=");
        } else {
            if (size / ((double) 1024) >= 1.0d) {
                sb = decimalFormat.format(size / ((double) 1024)) + StringDecoder
                        .decode("Kig=");
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append((long) size);
                sb2.append('B');
                sb = sb2.toString();
            }
        }
        return sb;
    }

    public static final long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return 0;
        }
        long size = 0;
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File f : listFiles) {
                if (f.isFile()) {
                    size += f.length();
                } else if (f.isDirectory()) {
                    size += f.length();
                    size += getFileSize(f);
                }
            }
        }
        return size;
    }

    public static final String getDownloadDirPath(Context ctx) {
        return DownloadHelper.getDownloadDir(ctx);
    }

    public static void clearCachesAsync$default(Context context, boolean z, Function0 callback, int mask, Object property) {
        clearCachesAsync(context, z, (mask & 4) != 0 ? null : callback);
    }

    public static final void clearCachesAsync(final Context ctx, final boolean clearDownloads,
                                              final Function0<kotlin.Unit> callback) {
        Task.callInBackground(new java.util.concurrent.Callable() {
            public final kotlin.Unit call() {
                return clearCaches(ctx, clearDownloads, callback);
            }
        });
    }
}
