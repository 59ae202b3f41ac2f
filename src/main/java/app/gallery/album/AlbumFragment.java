package app.gallery.album;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.base.common.mvp.core.BaseView;
import app.ui.frame.CoroutineOwner;
import app.config.flags.Flags;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.photo.album.callback.AlbumCallback;
import app.photo.album.callback.AlbumRepository;
import app.gallery.media.album.contract.ApiException;
import app.gallery.media.album.contract.BitmapChecker;
import album.model.AlbumItem;
import app.gallery.media.album.model.BasePanel;
import app.gallery.media.album.model.DisplayUtils;
import album.model.MediaItem3;
import app.album.picker.AlbumPicker;
import app.album.picker.MediaFileUtil;
import app.album.picker.SelectionState;

import bolts.Task;

import com.bramerel.edit.gallery.R$string;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AlbumFragment extends CoroutineOwner implements BitmapChecker, AlbumCallback {
    public static final Companion companion = new Companion(null);
    public static final String TAG = StringDecoder.decode("");
    public static boolean debug;
    public final ArrayList<AlbumItem> items;
    public int currentIndex;
    public final int flagValue;

    public AlbumFragment() {
        super();
        this.items = new ArrayList();
        this.flagValue = Flags.Companion.getDefault();
    }

    public static final Unit onAlbumsLoaded(AlbumFragment fragment, ApiException view, Task task) {
        if (fragment.isActivityGone()) {
            return Unit.INSTANCE;
        }
        if (task != null && task.getResult() != null && ((ArrayList) task.getResult()).size() != 0) {
            view.onMediaFound();
        }
        return Unit.INSTANCE;
    }

    // Selects every media item whose path is in the given list.
    public static final Boolean preloadBitmaps(Activity activity, List list) {
        ArrayList<MediaItem3> mediaItems = MediaFileUtil.getAllMedia(activity);
        for (String path : (List<String>) list) {
            for (MediaItem3 item : mediaItems) {
                if (Intrinsics.areEqual(item.path, path)) {
                    AlbumPicker picker = SelectionState.INSTANCE.getFirstEntry();
                    if (picker != null) {
                        picker.selectMedia(item, activity);
                    }
                    break;
                }
            }
        }
        return Boolean.TRUE;
    }

    public static final void setCurrentIndex(AlbumFragment fragment, int index) {
        fragment.currentIndex = index;
    }

    public static final ArrayList queryAlbums(Context context) {
        return MediaFileUtil.getMediaList(context);
    }

    public static final int getCurrentIndex(AlbumFragment fragment) {
        return fragment.currentIndex;
    }

    public static final boolean isDebug() {
        return debug;
    }

    public static final int getFlagValue(AlbumFragment fragment) {
        return fragment.flagValue;
    }

    public static final Unit onBitmapsLoaded(AlbumFragment fragment, Task task) {
        if (fragment.isActivityGone()) {
            return Unit.INSTANCE;
        }
        BaseView host = fragment.getHost();
        ApiException view = host instanceof ApiException ? (ApiException) host : null;
        if (view != null) {
            view.onSelectionRestored();
        }
        return Unit.INSTANCE;
    }

    public static final ArrayList getItems(AlbumFragment fragment) {
        return fragment.items;
    }

    @Override
    public void onEvent(BasePanel basePanel) {
        if (basePanel != BasePanel.ALBUMS_CHANGED) {
            return;
        }
        this.reloadAlbums();
    }

    @Override
    public void onMediaChanged() {
        AlbumPicker nothing = SelectionState.INSTANCE.getFirstEntry();
        DisplayUtils display = nothing != null ? nothing.getDisplay() : null;
        if (display == null) {
            return;
        }
        if (debug) {
            Log.e(TAG, StringDecoder.decode("") + display);
        }

        if (Intrinsics.areEqual(display.getKey(), StringDecoder.decode(""))) {
            String envPath = display.getPath();
            AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null,
                            null, StringDecoder.decode(""), null, null,
                    null, StringDecoder.decode(""), null,
                    null, envPath, null, null, 56254,
                        null);
        }

        this.loadAlbums();
    }

    @Override
    public void notifyAlbumsChanged() {
        AlbumPicker repository = SelectionState.INSTANCE.getFirstEntry();
        BasePanel event = BasePanel.ALBUMS_CHANGED;
        AlbumRepository repository2 = repository != null ? repository.getRepository() : null;
        if (repository2 == null) {
            return;
        }
        repository2.post(event, 0L);
    }

    @Override
    public void onPreviewStart() {
        AlbumPicker selectionState = SelectionState.INSTANCE.getFirstEntry();
        boolean allow = selectionState != null ? selectionState.canPreview() : false;
        if (!allow) {
            return;
        }
        loadAlbumList();
    }

    @Override
    public void release() {
        super.release();
        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        String event = TAG;
        AlbumRepository repository = firstEntry != null ? firstEntry.getRepository() : null;
        if (repository == null) {
            return;
        }
        repository.unregister(event);
    }

    @Override
    public void onPause() {
        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        String TAG = AlbumFragment.TAG;
        AlbumRepository repository = firstEntry != null ? firstEntry.getRepository() : null;
        if (repository == null) {
            return;
        }
        repository.unregister(TAG);
    }

    @Override
    public void onResume() {
        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        String TAG = AlbumFragment.TAG;
        AlbumRepository repository = firstEntry != null ? firstEntry.getRepository() : null;
        if (repository == null) {
            return;
        }
        repository.register(TAG, this);
    }

    public final void loadAlbumList() {
        BaseView host = this.getHost();
        ApiException view = host instanceof ApiException ? (ApiException) host : null;
        Context context = view != null ? view.getContext() : null;
        if (context == null) {
            return;
        }
        Task.callInBackground(() -> queryAlbums(context))
                .continueWith(task -> onAlbumsLoaded(this, view, task),
                        Task.UI_THREAD_EXECUTOR);
    }

    public final void loadAlbums() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }

        BaseView host = this.getHost();
        ApiException view = host instanceof ApiException ? (ApiException) host : null;
        if (view == null) {
            return;
        }

        view.initViews();
        view.bindViews();
        view.startLoading();

        AlbumPicker selectionState = SelectionState.INSTANCE.getFirstEntry();
        if (selectionState != null) {
            DisplayUtils display = selectionState.getDisplay();
            if (display != null && !display.isReady()) {
                loadBitmaps();
            }
        }

        AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
        boolean bl = firstEntry != null ? firstEntry.isBusy() : false;
        boolean hasBusyEntries21 = bl;
        if (!hasBusyEntries21) {
            view.showPlaceholder();
        }
    }

    public final void loadBitmaps() {
        BaseView host = this.getHost();
        ApiException view = host instanceof ApiException ? (ApiException) host : null;
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        context = context instanceof Activity ? (Activity) context : null;
        if (context == null) {
            return;
        }

        Activity activity = (Activity) context;
        AlbumPicker selectionState = SelectionState.INSTANCE.getFirstEntry();
        if (selectionState != null) {
            DisplayUtils display = selectionState.getDisplay();
            if (display != null) {
                List list = display.getList();
                if (list != null) {
                    if (list.isEmpty()) {
                        return;
                    }
                    Task.callInBackground(() -> preloadBitmaps(activity, list))
                            .continueWith(task -> onBitmapsLoaded(this, task),
                                    Task.UI_THREAD_EXECUTOR);
                }
            }
        }
    }

    public final void reloadAlbums() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }

        BaseView view = this.getHost();
        Context context = view != null ? view.getContext() : null;
        if (context == null) {
            return;
        }

        AlbumPicker albumSelector = null;
        try {
            albumSelector = SelectionState.INSTANCE.getFirstEntry();
        } catch (Exception e) {
            // no picker available: nothing to reload
        }
        if (albumSelector == null) {
            return;
        }

        AlbumPicker selectionState = albumSelector;
        AlbumRepository repository = selectionState != null ? selectionState.getRepository() : null;
        if (repository == null) {
            return;
        }

        List albums = repository.getControllers();
        if (albums == null) {
            return;
        }
        ArrayList localItems = this.items;
        localItems.clear();

        boolean canPreview = selectionState.canPreview();
        boolean localCanPreview = canPreview;

        final class ReloadAlbumsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public ReloadAlbumsTask(Continuation<? super ReloadAlbumsTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                loading: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw new IllegalStateException(
                                        StringDecoder.decode(
                                                ""));
                            }
                            ResultKt.throwOnFailure(result);
                            break loading;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        CoroutineDispatcher albumDispatcher = Dispatchers.getIO();
                        AlbumListCollector albumCollector = new AlbumListCollector(albums, localCanPreview,
                                null);
                        this.label = 1;
                        result = BuildersKt.withContext(albumDispatcher, albumCollector, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }

                    Collection newAlbums = (ArrayList) result;
                    if (!newAlbums.isEmpty()) {
                        AlbumFragment.getItems(AlbumFragment.this).addAll(newAlbums);
                    }

                    CoroutineDispatcher mediaDispatcher = Dispatchers.getIO();
                    MediaItemCollector mediaCollector = new MediaItemCollector(context,
                            AlbumFragment.this, null);
                    this.label = 2;
                    result = BuildersKt.withContext(mediaDispatcher, mediaCollector, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }

                ArrayList systemMedias = (ArrayList) result;
                boolean hasRecent = false;
                for (AlbumItem item : (ArrayList<AlbumItem>) AlbumFragment.getItems(AlbumFragment.this)) {
                    if (item.getLastModified() == -1L) {
                        hasRecent = true;
                    }
                }

                // prepend the "recent" album, marked by a last-modified value of -1
                if (!hasRecent) {
                    ArrayList fragmentItems = AlbumFragment.getItems(AlbumFragment.this);
                    AlbumItem recentAlbum = new AlbumItem();
                    AlbumFragment owner = AlbumFragment.this;
                    recentAlbum.setLastModified(-1L);
                    BaseView ownerHost = owner.getHost();
                    Context hostContext;
                    String bucketName;
                    if (ownerHost != null && (hostContext = ownerHost.getContext()) != null) {
                        bucketName = hostContext.getString(R$string.album_recent);
                    } else {
                        bucketName = null;
                    }
                    recentAlbum.setBucketName(bucketName);
                    MediaItem3 newest = (MediaItem3) CollectionsKt___CollectionsKt.firstOrNull(systemMedias);
                    recentAlbum.setCover(newest != null ? newest.getCover() : null);
                    recentAlbum.setCount(systemMedias.size());
                    recentAlbum.setPlaceholder(274);
                    Unit unit = Unit.INSTANCE;
                    fragmentItems.add(0, recentAlbum);
                }

                BaseView currentHost = AlbumFragment.this.getHost();
                ApiException albumView = currentHost instanceof ApiException ? (ApiException) currentHost : null;
                if (albumView == null) {
                    return Unit.INSTANCE;
                }

                if (companion.isDebugEnabled()) {
                    Log.d(TAG, StringDecoder.decode("")
                            + AlbumFragment.getItems(AlbumFragment.this).size());
                }

                albumView.setItems(AlbumFragment.getItems(AlbumFragment.this));

                if (!AlbumFragment.getItems(AlbumFragment.this).isEmpty()) {
                    int selected;
                    if (AlbumFragment.getItems(AlbumFragment.this).size() >
                            AlbumFragment.getCurrentIndex(AlbumFragment.this)) {
                        selected = AlbumFragment.getCurrentIndex(AlbumFragment.this);
                    } else {
                        AlbumFragment.setCurrentIndex(AlbumFragment.this, 0);
                        selected = 0;
                    }

                    albumView.selectItem((AlbumItem) AlbumFragment.getItems(AlbumFragment.this).get(selected));
                }

                albumView.notifyDataChanged();
                AlbumPicker firstEntry = SelectionState.INSTANCE.getFirstEntry();
                DisplayUtils display = firstEntry != null ? firstEntry.getDisplay() : null;
                if (display != null && display.isReady()) {
                    albumView.scrollToTop();
                }

                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ReloadAlbumsTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ReloadAlbumsTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        launch(new ReloadAlbumsTask(null));
    }

    @Override
    public void onItemSelected(int newIndex) {
        if (debug) {
            Log.d(TAG, StringDecoder.decode("") + newIndex +
                    StringDecoder.decode("") + this.items.size() + ")");
        }

        if (newIndex < 0 || newIndex > this.items.size() - 1) {
            return;
        }

        BaseView host = this.getHost();
        ApiException v2 = host instanceof ApiException ? (ApiException) host : null;
        if (v2 == null) {
            return;
        }
        this.currentIndex = newIndex;
        v2.onItemChanged(this.items.get(newIndex));
    }

    public final boolean isActivityGone() {
        BaseView host = this.getHost();
        ApiException view = host instanceof ApiException ? (ApiException) host : null;
        Context context = view != null ? view.getContext() : null;
        context = context instanceof Activity ? (Activity) context : null;
        return (context == null || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed());
    }

    public static final class Companion {
        public Companion() {
        }

        public final boolean isDebugEnabled() {
            return AlbumFragment.isDebug();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
