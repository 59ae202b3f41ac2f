package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.event.DownloadEventLogger;
import com.ss.android.downloadlib.jump.AppUtils;
import com.ss.android.downloadlib.jump.BackgroundTask;
import com.ss.android.downloadlib.log.AppLogger;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.LruCache;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class BitmapCache extends LruCache<Long, Bitmap> {
    public final Map<Long, SoftReference<BitmapCallback>> pendingCallbacks;

    private BitmapCache() {
        super(8, 8);
        pendingCallbacks = new HashMap<>();
    }


    public static class SingletonHolder {
        public static BitmapCache getInstance() {
            return SingletonHolder.instance;
        }

        public static BitmapCache instance = new BitmapCache();
    }

    public static BitmapCache getInstance() {
        return SingletonHolder.getInstance();
    }


    public void waitForBitmap(long downloadId, @NonNull BitmapCallback callback) {
        if (get(downloadId) != null) {
            callback.onBitmapLoaded(get(downloadId));
        } else {
            pendingCallbacks.put(downloadId, new SoftReference<>(callback));
        }
    }

    public void loadBitmap(long downloadId, long appId, String url) {
        if (get(downloadId) != null) {
            SoftReference<BitmapCallback> removeBack = pendingCallbacks.remove(downloadId);
            if (removeBack != null && removeBack.get() != null) {
                removeBack.get().onBitmapLoaded(get(downloadId));
            }
            return;
        }

        if (TextUtils.isEmpty(url)) {
            EventLogger.reportErrorCode(12, appId);
            return;
        }

        BackgroundTask.submit(new BackgroundTask.Job<Object, Object>() {
            @Override
            public Object run(Object input) {
                InputStream inputStream = null;
                try {
                    IDownloadHttpConnection connection = DownloadComponentManager.downloadWithConnection(true, 0, url, null);
                    if (connection == null) {
                        return null;
                    }
                    inputStream = new BufferedInputStream(connection.getInputStream());
                    inputStream.mark(Integer.MAX_VALUE);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(inputStream, null, options);
                    int bitmapWidth = options.outWidth;
                    int bitmapHeight = options.outHeight;
                    int px = AppUtils.dipToPx(AdDownloadManager.getContext(), 60);
                    options.inSampleSize = inSampleSizeFor(px, px, options);
                    options.inJustDecodeBounds = false;
                    inputStream.reset();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    JSONObject data = new JSONObject();
                    try {
                        data.putOpt(StringDecoder.decode(""), StringDecoder.decode(""));
                        data.putOpt(StringDecoder.decode(""), bitmapWidth);
                        data.putOpt(StringDecoder.decode(""), bitmapHeight);
                        data.putOpt(StringDecoder.decode(""), bitmap == null ? -1 : bitmap.getByteCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DownloadEventLogger.getInstance().reportEventForId(StringDecoder.decode(""), data, appId);
                    put(downloadId, bitmap);
                } catch (Exception exception) {
                    AppLogger.getInstance().onException(exception, StringDecoder.decode(""));
                } finally {
                    DownloadUtils.safeClose(inputStream);
                }
                return null;
            }
        }, null).then(new BackgroundTask.Job<Object, Object>() {
            @Override
            public Object run(Object input) {
                SoftReference<BitmapCallback> pendingCallback = pendingCallbacks.remove(downloadId);
                if (pendingCallback != null && pendingCallback.get() != null) {
                    pendingCallback.get().onBitmapLoaded(get(downloadId));
                }
                return null;
            }
        }).start();

    }

    public static int calculateInSampleSize(
            int reqWidth, int reqHeight, BitmapFactory.Options options) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            final int heightRatio = Math.round((float) height / (float) reqHeight);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = Math.min(widthRatio, heightRatio);
        }

        return inSampleSize;
    }

    public static int inSampleSizeFor(
            int reqWidth, int reqHeight, BitmapFactory.Options options) {
        return calculateInSampleSize(reqWidth, reqHeight, options);
    }


    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
