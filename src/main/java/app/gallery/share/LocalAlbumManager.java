package app.gallery.share;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.bramerel.edit.free.CameraApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.album.picker.MediaFileUtil;
import app.photo.album.callback.AlbumCallback;
import album.model.AlbumItem;
import album.model.LoadType;
import album.model.VideoMediaItem;
import album.model.MediaItem3;
import app.base.common.StringDecoder;
import app.config.flags.Flags;

/**
 * Singleton class to manage album data from local media.
 * Background loading is handled through {@link HandlerThread}.
 * Notify readers through a callback dispatcher.
 */
public class LocalAlbumManager implements Handler.Callback {

    static {
        // decoded at class load, result unused
        StringDecoder.decode("");
    }

    public static final String THREAD_NAME = StringDecoder.decode("");
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    public static final String KEY_TIME = StringDecoder.decode("");
    public long dateFilter = 0L;

    public MediaObserver observer;
    public HandlerThread workThread;

    public Handler workHandler;
    public volatile static LocalAlbumManager instance;
    public ArrayMap<String, AlbumCallback> callbacks;

    public List<MediaItem3> images = null;
    public List<VideoMediaItem> videos = null;
    public List<AlbumItem> albums = null;
    public List<String> recentPaths = null;
    public List<MediaItem3> mediaList = null;
    public final int requestId = Flags.nextRequestCode();

    public List<AlbumItem> albumsSnapshot = null;
    public List<MediaItem3> dateItems = null;

    public Context context;

    public final android.os.Handler mainHandler = new android.os.Handler(
            Looper.getMainLooper()
    );
    public long lastTouchTime;

    public boolean debouncePending = false;

    public Runnable debounceTask = new Runnable() {
        @Override
        public void run() {
            long tap = new Date().getTime();
            long delay = tap - lastTouchTime;
            if (delay < 600) {
                workHandler.postDelayed(debounceTask, 300);
            } else {
                Message message = workHandler.obtainMessage(4);
                workHandler.sendMessage(message);
                debouncePending = false;
            }
        }
    };

    /**
     * Constructs LocalAlbumManager and starts background loading.
     * Initializes media observer and callback list.
     */
    public LocalAlbumManager() {
        this.initWorker();
        this.callbacks = new ArrayMap<>();
        this.registerObserver();
    }

    /**
     * Thread-safe singleton accessor using double-check.
     * Ensures only one instance exists per process.
     */
    public static LocalAlbumManager getInstance() {
        if (instance == null) { // single check
            synchronized (LocalAlbumManager.class) {
                if (instance == null) { // double check
                    instance = new LocalAlbumManager();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) return false;

        switch (msg.what) {
            case 1:
                images = MediaFileUtil.loadImages(context);
                postEvent(LoadType.IMAGES);
                break;
            case 2:
                albums = MediaFileUtil.loadAlbums(context);
                albumsSnapshot = albums;
                postEvent(LoadType.ALBUMS);
                break;
            case 3:
                recentPaths = MediaFileUtil.loadRecentPaths(context, dateFilter);
                postEvent(LoadType.RECENT);
                break;
            case 4:
                ReminderManager.getInstance().refreshReminder(getLooper());
                refresh();
                break;
            case 5: {
                long date = lastMonthMillis();
                date = date / 1000;
                mediaList = MediaFileUtil.loadMedia(context, requestId);
                postEvent(LoadType.MEDIA);
                break;
            }
            case 8:
                ReminderManager.getInstance().initReminder(getLooper());
                refresh();
                break;
            case 9:
                videos = MediaFileUtil.loadVideos(context);
                postEvent(LoadType.VIDEOS);
                break;
            default:
                handleExtra(msg);
                break;
        }
        return true;
    }

    /**
     * Returns a copy of the album list with each item cloned.
     */
    public List<AlbumItem> getAlbums() {
        List<AlbumItem> clone;

        if (isNullOrEmpty(albums)) {
            clone = new ArrayList<>();
        } else {
            clone = new ArrayList<>(albums.size());
            for (AlbumItem a : albums) {
                clone.add(a.clone());
            }
        }
        return clone;
    }

    /**
     * Registers content observers to track media database updates.
     * <p>
     * Returns early if the context or resolver is null.
     * <p>
     * Observers restart background loading when new media is added/removed.
     */
    public void registerObserver() {
        try {
            if (context != CameraApp.getGlobalContext()) {
                context = CameraApp.getGlobalContext();
            }
            if (observer == null) {
                observer = new MediaObserver(this);
                if (context == null) return;
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) return;
                resolver.registerContentObserver(IMAGE_URI, true, observer);
                resolver.registerContentObserver(VIDEO_URI, true, observer);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Registers a callback to observe album loading.
     */
    public void putCallback(String key, AlbumCallback callback) {
        if (callback == null || key.isEmpty()) return;
        callbacks.put(key, callback);
    }

    /**
     * Reloads all media data and notifies callbacks with {@link LoadType#ALL}.
     */
    public final void refresh() {
        images = MediaFileUtil.loadImages(context);
        albums = MediaFileUtil.loadAlbums(context);
        albumsSnapshot = albums;
        videos = MediaFileUtil.loadVideos(context);

        if (dateFilter != 0L) {
            recentPaths = MediaFileUtil.loadRecentPaths(context, dateFilter);
        }

        long date = lastMonthMillis();
        date = date / 1000;
        mediaList = MediaFileUtil.loadMedia(context, requestId);
        postEvent(LoadType.ALL);
    }

    public final void scheduleRefresh() {
        long now = new Date().getTime();
        lastTouchTime = now;
        if (debouncePending == false) {
            workHandler.postDelayed(debounceTask, 600);
            debouncePending = true;
        }
    }

    /**
     * Removes a previously registered callback.
     */
    public void removeCallback(String key) {
        if (!key.isEmpty()) callbacks.remove(key);
    }

    /**
     * Dispatches load completion to all callbacks.
     * Runs on the main thread via {@link #postEvent(LoadType)}.
     */
    public final void notifyCallbacks(LoadType type) {
        for (Map.Entry<String, AlbumCallback> e : callbacks.entrySet()) {
            if (type == LoadType.ALL) {
                e.getValue().onLoad(LoadType.IMAGES);
                e.getValue().onLoad(LoadType.ALBUMS);
                e.getValue().onLoad(LoadType.VIDEOS);
                if (dateFilter != 0L)
                    e.getValue().onLoad(LoadType.RECENT);
                e.getValue().onLoad(LoadType.MEDIA);
            } else {
                e.getValue().onLoad(type);
            }
        }
    }

    /**
     * Initializes a dedicated thread for media loading.
     * Starts the initial data loading after a short delay.
     */
    public final void initWorker() {
        // start the thread
        workThread = new HandlerThread(THREAD_NAME);
        workThread.start();
        // init worker handler
        workHandler = new Handler(workThread.getLooper(), this);
        mainHandler.postDelayed(() -> {
            Message msg8 = workHandler.obtainMessage(8);
            workHandler.sendMessage(msg8);
        }, 200);
    }

    @Nullable
    public Looper getLooper() {
        return workThread != null ? workThread.getLooper() : null;
    }

    /**
     * Returns the media items loaded for the last requested date.
     */
    public List<MediaItem3> getDateItems() {
        return dateItems;
    }

    /**
     * Posts event to the main thread and notifies all listeners.
     */
    public final synchronized void postEvent(LoadType type) {
        boolean compare = Looper.getMainLooper() != Looper.myLooper();
        if (compare) {
            mainHandler.post(() -> notifyCallbacks(type));
        } else {
            notifyCallbacks(type);
        }
    }

    /**
     * Handles the date and refresh messages.
     */
    public final void handleExtra(Message msg) {

        switch (msg.what) {
            case 6: // date
                if (msg.getData() != null) {
                    long time = msg.getData().getLong(KEY_TIME);
                    dateItems = MediaFileUtil.loadByDate(context, time);
                    postEvent(LoadType.DATE);
                }
                break;
            case 7:// refresh
                MediaFileUtil.refresh(context);
                postEvent(LoadType.REFRESH);
                break;
        }
    }

    /**
     * Request specific media type to be loaded and dispatched.
     * Avoids unnecessary reload when already loaded.
     */
    public synchronized void request(LoadType type, long millis) {
        // lazy initializes the worker handler
        if (workHandler == null) {
            workHandler = new Handler(workThread.getLooper(), this);
        }

        switch (type) {
            case IMAGES:
                if (isNullOrEmpty(images)) {
                    Message msg2 = workHandler.obtainMessage(1);
                    workHandler.sendMessage(msg2);
                } else {
                    postEvent(LoadType.IMAGES);
                }
                break;
            case ALBUMS:
                if (isNullOrEmpty(albums)) {
                    Message msg3 = workHandler.obtainMessage(2);
                    workHandler.sendMessage(msg3);
                } else {
                    postEvent(LoadType.ALBUMS);
                }
                break;
            case VIDEOS:
                if (isNullOrEmpty(videos)) {
                    Message msg9 = workHandler.obtainMessage(9);
                    workHandler.sendMessage(msg9);
                } else {
                    postEvent(LoadType.VIDEOS);
                }
                break;
            case MEDIA:
                if (isNullOrEmpty(mediaList)) {
                    Message msg9 = workHandler.obtainMessage(5);
                    workHandler.sendMessage(msg9);
                } else {
                    postEvent(LoadType.MEDIA);
                }
                break;
            case RECENT:
                if (isNullOrEmpty(recentPaths) || dateFilter != millis) {
                    dateFilter = millis;
                    Message msg6 = workHandler.obtainMessage(3);
                    workHandler.sendMessage(msg6);
                } else {
                    postEvent(LoadType.RECENT);
                }
                break;
            case REFRESH: // refresh
                Message msg7 = workHandler.obtainMessage(7);
                workHandler.sendMessage(msg7);
                break;
            case DATE: // date
                Message msg8 = workHandler.obtainMessage(6);
                Bundle d = new Bundle();
                d.putLong(KEY_TIME, millis);
                msg8.setData(d);
                workHandler.sendMessage(msg8);
                break;
            default:
                break;
        }
    }

    /**
     * Returns a copy of the album snapshot with each item cloned.
     */
    public List<AlbumItem> getAlbumsSnapshot() {
        List<AlbumItem> clone;
        if (isNullOrEmpty(albumsSnapshot)) {
            clone = new ArrayList<>();
        } else {
            clone = new ArrayList<>(albumsSnapshot.size());
            for (AlbumItem a : albumsSnapshot) {
                clone.add(a.clone());
            }
        }
        return clone;
    }

    /**
     * Check list is empty or null
     */
    public final boolean isNullOrEmpty(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns the current time moved back by one month, in milliseconds.
     */
    public final long lastMonthMillis() {
        Date current = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        return calendar.getTime().getTime();
    }

    public List<MediaItem3> getMediaSnapshot() {
        List<MediaItem3> clone;
        if (isNullOrEmpty(mediaList)) {
            clone = new ArrayList<>();
        } else {
            clone = new ArrayList<>(mediaList.size());
            for (MediaItem3 a : mediaList) {
                a.setChecked(a.isChecked());
                clone.add(a.clone());
            }
        }
        return clone;
    }

    public MediaItem3 findItem(String path) {
        return MediaFileUtil.findItem(context, path);
    }

    /**
     * Content observer that restarts loading logic on MediaStore changes.
     * Uses weak reference to avoid memory leak across lifecycle.
     */
    public static class MediaObserver extends ContentObserver {
        public WeakReference<LocalAlbumManager> ref;

        /**
         * Holds the given LocalAlbumManager through a weak reference.
         */
        public MediaObserver(LocalAlbumManager analytics) {
            super(null);
            ref = new WeakReference<>(analytics);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (ref.get() == null) return;

            LocalAlbumManager analytics = ref.get();
            if (!analytics.workThread.isAlive()) {
                analytics.initWorker();
            } else {
                analytics.scheduleRefresh();
            }
        }
    }
}
