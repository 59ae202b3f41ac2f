package app.cache.dl.event.metrics.network;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import app.base.common.StringDecoder;
import app.cache.dl.event.metrics.util.CollectionUtils;
import app.device.CoreSdk;

public class DownloadTask {

    static {
        StringDecoder.decode("");
    }

    public interface DownloadListener {
        void showIndicatorView();

        void onComplete();

        void onFailed();

    }

    public DownloadTask() {

    }

    public static class TaskPool extends Pools.SimplePool<DownloadTask> {

        public final Object lock = new Object();

        static {
            StringDecoder.decode("");
        }

        public static final class Companion {
            public static final TaskPool INSTANCE = new TaskPool(6);

            public static TaskPool getInstance() {
                return INSTANCE;
            }
        }


        public static TaskPool getInstance() {
            return Companion.getInstance();
        }

        public TaskPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public DownloadTask acquire() {
            synchronized (lock) {
                DownloadTask task = super.acquire();
                return task != null ? task : new DownloadTask();
            }
        }

        @Override
        public boolean release(@NonNull DownloadTask instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }
    }

    public HlsSegmentDownloader downloader;
    public String url;
    public int type;
    public int retryCount = 0;


    public final Context context = CoreSdk.getContext();

    public void setUrl(String url) {
        this.url = url;
    }

    public void cancel() {
        if (downloader != null) {
            downloader.cancel();
            downloader = null;
        }
        retryCount = 0;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void startDownload(DownloadListener listener) {
        try {
            Cache cache = CollectionUtils.getCache(context);
            if (CollectionUtils.isCached(cache, url, type)) {
                if (listener != null) {
                    listener.showIndicatorView();
                }
                TaskPool.getInstance().release(DownloadTask.this);
                return;
            }
            if (cache == null) {
                TaskPool.getInstance().release(DownloadTask.this);
                return;
            }
            Uri videoUri = Uri.parse(url);
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
            httpDataSourceFactory.setUserAgent(StringDecoder.decode(""));

            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(httpDataSourceFactory);
            MediaItem mediaItem = new MediaItem.Builder().setUri(videoUri).setCustomCacheKey(CollectionUtils.getCacheKey()).build();
            HlsSegmentDownloader downloader = new HlsSegmentDownloader(mediaItem, cacheDataSourceFactory, type);
            Downloader.ProgressListener downloadProgressListener = (contentLength, bytesDownloaded, percentDownloaded) -> {
                if (percentDownloaded >= 100f) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                    TaskPool.getInstance().release(DownloadTask.this);
                }
            };
            this.downloader = downloader;
            downloader.start(downloadProgressListener);
        } catch (InterruptedException e) {
            if (listener != null) {
                listener.onFailed();
            }
            TaskPool.getInstance().release(DownloadTask.this);
        } catch (Exception e) {
            if (type == C.TRACK_TYPE_UNKNOWN) {
                if (e.getMessage() != null && e.getMessage().contains(StringDecoder.decode(""))) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                } else {
                    // Retry up to three times before reporting the failure
                    if (retryCount < 3) {
                        retryCount++;
                        startDownload(listener);
                        return;
                    } else {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                }
                TaskPool.getInstance().release(DownloadTask.this);
            } else {
                if (listener != null) {
                    listener.onFailed();
                }
                TaskPool.getInstance().release(DownloadTask.this);
            }

        }
    }
}
