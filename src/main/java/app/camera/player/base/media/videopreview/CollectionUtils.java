package app.camera.player.base.media.videopreview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.common.StringDecoder;
import app.camera.player.base.media.model.CacheItem;
import app.media.cache.core.loader.api.MediaSourceFactory;
import app.camera.player.base.media.internal.EventTracker;
import app.camera.player.base.media.internal.BitmapChecker;
import app.camera.player.base.media.internal.Analytics;
import app.media.cache.core.loader.glide.CacheContextHolder;
import lib.utils.common.io.FileDeleter;

public class CollectionUtils {
    public static final String appName = StringDecoder.decode("");
    public static MediaSourceFactory mediaSourceFactory;
    public static File cacheDir;
    public static Analytics currentTask = null;
    public static final Deque<Analytics> taskQueue = new ArrayDeque<>();
    public static final Analytics.ProgressListener taskPool = Analytics.ProgressListener.create();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 10000 asks for the next queued task to be started
            if (msg.what == 10000) {
                onTaskDone();
            }
        }
    };
    public static Cache simpleCache;
    public Context context;
    public Map<String, String> headers;
    public String currentUrl;

    public CollectionUtils(Context context, Map<String, String> headers) {
        this.context = context.getApplicationContext();
        this.headers = headers;
        ensureCacheDir(context);
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static Deque getQueue() {
        return taskQueue;
    }

    public static void startNextTask() {

        if (currentTask != null) return;
        currentTask = taskQueue.poll();
        if (currentTask == null) return;
        final Analytics task = currentTask;

        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        singleExecutor.submit(() -> {
            task.start(new Analytics.Holder() {
                @Override
                public void onComplete() {
                    onTaskFinished(task);
                }

                @Override
                public void onFailed() {
                    onTaskFinished(task);
                }

                @Override
                public void onCancel() {
                    onTaskFinished(task);
                }
            });
        });
        singleExecutor.shutdown();
    }

    private static void onTaskFinished(final Analytics task) {
        getHandler().post(() -> {
            if (currentTask == task) {
                currentTask = null;
                if (getQueue().size() > 0) {
                    onTaskDone();
                }
            }
        });
    }

    public static void onTaskDone() {
        startNextTask();
    }

    public static void clearTasks() {
        try {
            taskQueue.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    public static synchronized Cache getCache(final Context context, final File cacheDir) {
        if (simpleCache == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024);
            simpleCache = new SimpleCache(cacheDir, evictor);
        }
        return simpleCache;
    }

    public static void ensureCacheDir(Context context) {
        if (cacheDir == null) {
            File downloadDir = CacheContextHolder.getDownloadDir(context);
            File videoFile = new File(downloadDir.getAbsolutePath(), StringDecoder.decode(""));
            cacheDir = videoFile;
        }
    }

    public static void reset() {
        clearTasks();
    }

    public static CollectionUtils newInstance(Context context, @Nullable Map<String, String> headers) {
        return new CollectionUtils(context, headers);
    }

    public static void addTasks(List<CacheItem> items) {
        if (items == null) {
            return;
        }

        try {
            taskQueue.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CacheItem> temp = new ArrayList<>(items);

        for (CacheItem item : temp) {
            String url = item.getUrl();
            if (!url.isEmpty()) {
                Patterns.WEB_URL.matcher(url).matches();
            }

            Analytics analytics = taskPool.acquire();

            analytics.setUrl(url);
            analytics.setKey(item.getKey());

            try {
                taskQueue.add(analytics);
            } catch (Exception e) {
                taskPool.release(analytics);
            }

        }
        getHandler().sendEmptyMessage(10000);
    }


    public static boolean isCached(Cache cache, String url, int maxTsCache) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String cacheKey = Uri.parse(url).toString();
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        NavigableSet<CacheSpan> cacheSpans = cache.getCachedSpans(cacheKey);
        if (url.endsWith(StringDecoder.decode(""))) {
            return isPlaylistCached(cache, url, cacheSpans, maxTsCache);
        }
        return cacheSpans.size() > 0;
    }

    public static boolean isFullyCached(Cache cache, String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        String key = Uri.parse(url).toString();
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(key);
        if (cachedSpans.size() == 0) {
            return false;
        }
        long cachedLength = 0;
        ContentMetadata contentMetadata = cache.getContentMetadata(key);
        long contentLength = contentMetadata.get(StringDecoder.decode(""), -1);
        for (CacheSpan cacheSpan : cachedSpans) {
            cachedLength += cache.getCachedBytes(key, cacheSpan.position, cacheSpan.length);
        }
        return cachedLength >= contentLength;
    }

    public static boolean isPlaylistCached(Cache cache, String url, NavigableSet<CacheSpan> cacheSpans, int maxTsCache) {
        if (!cacheSpans.iterator().hasNext()) return false;
        CacheSpan first = cacheSpans.iterator().next();
        if (first == null) return false;
        if (!first.isCached) return false;
        if (first.file == null) return false;
        try {
            // The cached playlist lists the segments; each listed segment must be cached too
            String m3U8Text = FileDeleter.read(first.file);
            if (m3U8Text.length() <= 0) return false;

            int tsPathStartPosition = url.lastIndexOf(StringDecoder.decode("")) + 1;
            String tsKeyPath = url.substring(tsPathStartPosition);
            String tsPath = url.substring(0, tsPathStartPosition);
            String tsKeyName = tsKeyPath.split(StringDecoder.decode(""))[0];
            final String[] split = m3U8Text.split("\n");

            List<String> tsList = new ArrayList<>();
            for (String item : split) {
                if (item.startsWith(tsKeyName)) {
                    String tsUrl = tsPath + item;
                    tsList.add(tsUrl);
                }
            }

            for (int count = 0; count < tsList.size(); count++) {
                if (maxTsCache > 0) {
                    if (maxTsCache <= count) {
                        return true;
                    }
                }
                if (!isCached(cache, tsList.get(count), -1)) {
                    return false;
                }
            }
        } catch (Exception exception) {
            return false;
        }
        return true;
    }

    public static MediaSource buildSource(Context context, String url) {
        CollectionUtils downloaderUtils = CollectionUtils.newInstance(context, null);
        return downloaderUtils.createMediaSource(url, true, true, true, cacheDir, StringDecoder.decode(""));
    }

    public static Cache getCacheSafe(Context context) {
        try {
            ensureCacheDir(context);
            Cache cache = getCache(context, cacheDir);
            return cache;
        } catch (Exception exception) {
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    public static int inferType(String url, @Nullable String overrideExtension) {
        if (url != null) {
            url = url.toLowerCase(Locale.US);
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return 4;
        }
        Uri uri = Uri.parse(url);
        return getContentType(uri, overrideExtension);
    }

    public static int getContentType(Uri uri, @Nullable String overrideExtension) {
        return Util.inferContentType(uri, overrideExtension);
    }

    public static ArrayList<StreamKey> defaultStreamKeys() {
        List<StreamKey> streamKeys = new ArrayList<>();
        streamKeys.add(new StreamKey(0, 0));
        return (ArrayList<StreamKey>) streamKeys;
    }

    public MediaSource createMediaSource(
            String url, boolean allowChunkless, boolean isCacheEnable, boolean isLooping, File cacheDir, @Nullable String overrideExtension) {
        MediaSource mediaSource = null;
        if (mediaSourceFactory != null) {
            mediaSource = mediaSourceFactory.createMediaSource(url, allowChunkless, isCacheEnable, isLooping, cacheDir);
        }
        if (mediaSource != null) {
            return mediaSource;
        }
        currentUrl = url;
        Uri uri = Uri.parse(url);
        int type = inferType(url, overrideExtension);
        String agent = headers != null ? headers.get(StringDecoder.decode("")) : null;
        if (StringDecoder.decode("").equals(uri.getScheme())) {
            DataSpec dataSpec = new DataSpec(uri);
            final RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
            try {
                rawResourceDataSource.open(dataSpec);
                rawResourceDataSource.close();
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            DataSource.Factory factory =
                    new DataSource.Factory() {

                        @Override
                        public DataSource createDataSource() {
                            return rawResourceDataSource;
                        }
                    };
            return new ProgressiveMediaSource.Factory(factory).createMediaSource(toMediaItem(uri));
        }

        if (type == C.TYPE_HLS) {
            DataSource.Factory dataSourceFactory = createCacheDataSourceFactory(context, isCacheEnable, allowChunkless, cacheDir, agent);
            HlsMediaSource.Factory hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSource = hlsMediaSource.createMediaSource(toMediaItem(uri));
        } else if (type == C.TYPE_OTHER) {
            DataSource.Factory dataSourceFactory = createCacheDataSourceFactory(context, isCacheEnable, allowChunkless, cacheDir, agent);
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(toMediaItem(uri));
        }
        return isLooping ? new LoopingMediaSource(mediaSource) : mediaSource;
    }

    public final DataSource.Factory createCacheDataSourceFactory(Context context, boolean isCacheEnable, boolean allowChunkless, File cacheDir, String agent) {
        if (isCacheEnable) {
            Cache cache = getCache(context, cacheDir);
            if (cache != null) {
                isFullyCached(cache, currentUrl);
                DataSource.Factory upstreamDataSourceFactory = createDefaultDataSourceFactory(context, allowChunkless, agent);
                CacheDataSource.Factory factory = new CacheDataSource.Factory();
                factory.setCache(cache);
                factory.setUpstreamDataSourceFactory(upstreamDataSourceFactory);
                factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                return factory;
            }
        }
        return createDefaultDataSourceFactory(context, allowChunkless, agent);
    }

    public final DataSource.Factory createDefaultDataSourceFactory(Context context, boolean allowChunkless, String agent) {
        return new DefaultDataSourceFactory(context, allowChunkless ? null : new DefaultBandwidthMeter.Builder(context).build(), createHttpDataSourceFactory(context, allowChunkless, agent));
    }

    public final DataSource.Factory createHttpDataSourceFactory(Context context, boolean allowChunkless, String agent) {
        if (agent == null) {
            agent = Util.getUserAgent(context, appName);
        }
        HttpDataSource.BaseFactory dataSourceFactory = new EventTracker(BitmapChecker.getInstance(), agent, allowChunkless ? null : new DefaultBandwidthMeter.Builder(this.context).build());
        if (headers != null && headers.size() > 0) {
            dataSourceFactory.setDefaultRequestProperties(headers);
        }
        return dataSourceFactory;
    }

    public final MediaItem toMediaItem(Uri uri) {
        return MediaItem.fromUri(uri);
    }
}
