/*
 * Drives the photo pipeline for MusicPhotoItem values: fetching a grouped list, downloading an
 * archive, extracting it, saving the item, and reporting each stage to the DownloadView that is
 * the current callback, if there is one. The tasks table, keyed by the hash code of an item id,
 * marks items in flight; download adds an entry, and the save, failure and extract-error paths
 * remove it. startTask checks files on disk to choose between downloading and extracting.
 * DownloadCallback.onSuccess calls onDownloaded, which runs extract through launchIo, and
 * ExtractCallback.onSucceed calls onExtracted, which runs startSave. The view updates in startSave
 * and loadTasks are coroutine blocks handed to launchScope.
 */
package app.download2;

import android.content.Context;
import android.util.SparseArray;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.base.common.StringDecoder;
import app.core.common.lib.io.download.Downloader;
import app.core.common.lib.io.util.FileDirs;
import app.cache.model3.PhotoEntry;
import app.core.common.lib.remote.api.photo.PhotoRepository;
import app.core.common.mvp.base.AppContextHolder2;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.core.common.mvp.base.presenter.Analytics;
import framework.util.common.AppContext;

public final class EventBus2 extends Analytics implements AppContextHolder2 {


    /**
     * Set by startTask; after a save, the view gets onCurrentChanged only when the saved item's id
     * equals this item's id.
     */
    public MusicPhotoItem currentItem;

    /**
     * Read and written everywhere with getId().hashCode() as the key; a non-null entry makes
     * download return without starting a second transfer.
     */
    public final SparseArray<MusicPhotoItem> tasks = new SparseArray<>();

    // Accessors used by the download and extract callbacks.
    public static final MusicPhotoItem buildItemOf(EventBus2 bus, PhotoEntry entry) {
        return bus.buildItem(entry);
    }

    public static final SparseArray tasksOf(EventBus2 bus) {
        return bus.tasks;
    }

    public static final MusicPhotoItem currentItemOf(EventBus2 bus) {
        return bus.currentItem;
    }

    /**
     * ExtractCallback and ExtractTask use this to post their error blocks through the same
     * launchScope that startSave uses.
     */
    public static final void launchIn(EventBus2 bus, Function2 block) {
        bus.launchScope(block);
    }

    /**
     * Called from DownloadCallback.onSuccess after the item's target path has been set.
     */
    public static final void onDownloaded(EventBus2 bus, MusicPhotoItem item) {
        bus.extract(item);
    }

    /**
     * Called from ExtractCallback.onSucceed, so saving starts only after the extractor reports
     * success.
     */
    public static final void onExtracted(EventBus2 bus, MusicPhotoItem item) {
        bus.startSave(item);
    }

    @Override
    public void release() {
        super.release();
        // Also calls cancelAll on the shared PhotoRepository, the same instance that FetchBlock
        // executes against.
        PhotoRepository.INSTANCE.cancelAll();
    }

    /**
     * Saves the item at once, then posts a block that frees its task slot and notifies the view.
     * If savePhoto or the launch throws, a different block is posted that frees the slot and
     * reports onError instead.
     */
    public final void startSave(final MusicPhotoItem item) {
        try {
            savePhoto(item);
            final class SavedBlock extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // Only label 0 is valid for this single-step block; any other value throws.
                    if (label != 0) {
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    ResultKt.throwOnFailure(result);
                    // The slot is freed before onSaved, so a download started from the view for
                    // this id is not rejected as already in flight.
                    EventBus2.tasksOf(EventBus2.this).remove(item.getId().hashCode());
                    LifecycleHost host = EventBus2.this.getCallback();
                    DownloadView view = null;
                    if (host instanceof DownloadView) {
                        view = (DownloadView) host;
                    }
                    if (view != null) {
                        view.onSaved(item);
                    }
                    MusicPhotoItem current = EventBus2.currentItemOf(EventBus2.this);
                    // areEqual handles a null currentItem. For example, if startTask last picked
                    // item A and item B finishes saving, the view gets only onSaved(B).
                    if (Intrinsics.areEqual(current != null ? current.getId() : null, item.getId())) {
                        LifecycleHost currentHost = EventBus2.this.getCallback();
                        DownloadView currentView = null;
                        if (currentHost instanceof DownloadView) {
                            currentView = (DownloadView) currentHost;
                        }
                        if (currentView != null) {
                            currentView.onCurrentChanged(item);
                        }
                    }
                    return Unit.INSTANCE;
                }

                SavedBlock(Continuation<? super SavedBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new SavedBlock((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((SavedBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }

            EventBus2.this.launchScope(new SavedBlock(null));
        } catch (Exception e) {
            final class SaveFailedBlock extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label != 0) {
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    ResultKt.throwOnFailure(result);
                    // This frees the same slot as the success block, so the item can be started
                    // again after the error.
                    EventBus2.tasksOf(EventBus2.this).remove(item.getId().hashCode());
                    LifecycleHost host = EventBus2.this.getCallback();
                    DownloadView view;
                    if (host instanceof DownloadView) {
                        view = (DownloadView) host;
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        view.onError(item);
                    }
                    return Unit.INSTANCE;
                }

                SaveFailedBlock(Continuation<? super SaveFailedBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new SaveFailedBlock((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((SaveFailedBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }

            EventBus2.this.launchScope(new SaveFailedBlock(null));
        }
    }

    /**
     * Starts a network download for an item unless its slot is already taken. A blank url returns
     * without touching tasks or the view.
     */
    public final void download(Context context, MusicPhotoItem item) {
        try {
            if (tasks.get(item.getId().hashCode()) != null) {
                return;
            }
            String url2 = item.url;
            if (!StringsKt.isBlank(url2)) {
                // The slot is claimed before any file work, so a second call during the transfer
                // returns at the check above; if anything after this throws, the catch below frees
                // the slot.
                tasks.put(item.getId().hashCode(), item);
                // checkedName rejects ids containing separators or equal to "." or "..". The
                // resulting path is inside the download directory.
                final File targetFile = new File(FileDirs.getDirPath(context, 1640000), checkedName(item.getId()));
                // Any leftover file with this name in the download directory is deleted before the
                // new transfer starts; the result of delete is not checked.
                if (targetFile.exists()) {
                    targetFile.delete();
                }

                Downloader downloader = new Downloader(context);
                // The DownloadCallback ties the progress, success, failure and cancellation of
                // this transfer back to this bus.
                downloader.download(url2, item.getId(), 1640000, new DownloadCallback(item, EventBus2.this));
            }
        } catch (Exception e) {
            // Frees the slot claimed above so that a later call can retry, then reports onError if
            // a view is attached.
            tasks.remove(item.getId().hashCode());
            LifecycleHost host = getCallback();
            if (host instanceof DownloadView) {
                ((DownloadView) host).onError(item);
            }
        }
    }

    /**
     * Maps a PhotoEntry onto a new MusicPhotoItem and persists it through savePhoto before
     * returning it. The target path comes from the title through getTargetPath, so a title
     * containing a separator throws, and loadTasks then skips that entry. The entry's folder
     * becomes folderPath, which startTask and ExtractTask read as the archive location.
     */
    public final MusicPhotoItem buildItem(PhotoEntry appEntry) {
        File file = new File(getTargetPath(appEntry.getTitle()));
        MusicPhotoItem item = new MusicPhotoItem();
        item.folderPath = appEntry.getFolder();
        item.id = appEntry.getId();
        item.setName(appEntry.getTitle());
        item.url = appEntry.getUrl();
        item.setTargetFilePath(file.getPath());
        savePhoto(item);
        return item;
    }

    /**
     * Shows loading, fetches grouped entries on Dispatchers.IO through FetchBlock, and then shows
     * either the built items or the empty state; each of these outcomes first calls hideLoading
     * when a view is attached.
     */
    public void loadTasks() {
        final class LoadBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                DownloadView failedView = null;
                done:
                {
                    failed:
                    {
                        Exception e;
                        // State 0 is the first entry. State 1 is the resume after withContext
                        // suspended, where result holds either the fetched map or a failure that
                        // throwOnFailure rethrows into the failed branch.
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            LifecycleHost host = EventBus2.this.getCallback();
                            DownloadView loadingView;
                            if (host instanceof DownloadView) {
                                loadingView = (DownloadView) host;
                            } else {
                                loadingView = null;
                            }
                            if (loadingView != null) {
                                loadingView.showLoading();
                            }
                            try {
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                FetchBlock fetchBlock = new FetchBlock(null);
                                // The label is set before the call so that, if withContext
                                // suspends, the next invokeSuspend resumes in state 1 with the
                                // fetch result.
                                label = 1;
                                result = BuildersKt.withContext(dispatcher, fetchBlock, this);
                                // When the fetch finishes without suspending, the map is used
                                // directly in this same call.
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        try {
                            Map map = (Map) result;
                            // A null or empty map ends in the same view state as a failure:
                            // hideLoading followed by showEmpty.
                            if (map == null || map.isEmpty()) {
                                LifecycleHost emptyHost = EventBus2.this.getCallback();
                                DownloadView emptyView;
                                if (emptyHost instanceof DownloadView) {
                                    emptyView = (DownloadView) emptyHost;
                                } else {
                                    emptyView = null;
                                }
                                if (emptyView != null) {
                                    emptyView.hideLoading();
                                    emptyView.showEmpty();
                                }
                                return Unit.INSTANCE;
                            }
                            ArrayList<MusicPhotoItem> list = new ArrayList<>();
                            // Which group counts as first follows the map's key iteration order;
                            // for example, keys a mapped to [], b to [x, y] and c to [z] produce
                            // items only for x and y.
                            for (String key : (Set<String>) map.keySet()) {
                                List entries = (List) map.get(key);
                                if (entries == null || entries.isEmpty()) {
                                    continue;
                                }
                                EventBus2 bus = EventBus2.this;
                                for (PhotoEntry entry : (List<PhotoEntry>) entries) {
                                    try {
                                        // An entry whose buildItem call throws is dropped, so a
                                        // group in which every entry fails leaves the list empty
                                        // and leads to the empty state below.
                                        list.add(EventBus2.buildItemOf(bus, entry));
                                    } catch (Exception ignored) {
                                    }
                                }
                                // Only the first non-empty group is turned into items.
                                break;
                            }
                            if (list.isEmpty()) {
                                LifecycleHost emptyHost = EventBus2.this.getCallback();
                                DownloadView emptyView;
                                if (emptyHost instanceof DownloadView) {
                                    emptyView = (DownloadView) emptyHost;
                                } else {
                                    emptyView = null;
                                }
                                if (emptyView != null) {
                                    emptyView.hideLoading();
                                    emptyView.showEmpty();
                                }
                                return Unit.INSTANCE;
                            }
                            LifecycleHost listHost = EventBus2.this.getCallback();
                            DownloadView listView;
                            if (listHost instanceof DownloadView) {
                                listView = (DownloadView) listHost;
                            } else {
                                listView = null;
                            }
                            if (listView != null) {
                                listView.hideLoading();
                                listView.showItems(list);
                            }
                            // Leaving through done skips the failure handling. Reaching the end of
                            // failed, by a break or by the exception caught below, hides loading
                            // and shows the empty state.
                            break done;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    LifecycleHost host = EventBus2.this.getCallback();
                    if (host instanceof DownloadView) {
                        failedView = (DownloadView) host;
                    }
                    if (failedView != null) {
                        failedView.hideLoading();
                        failedView.showEmpty();
                    }
                }
                return Unit.INSTANCE;
            }

            LoadBlock(Continuation<? super LoadBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        EventBus2.this.launchScope(new LoadBlock(null));
    }

    /**
     * Joins the directory path, a separator, the checked name and a decoded suffix. It uses the
     * context from AppContext, so it works without an attached view, and it throws
     * IllegalArgumentException for names that checkedName rejects.
     */
    public final String getTargetPath(String fileName) {
        return FileDirs.getDirPath(AppContext.getContext(), 1640000) + File.separator + checkedName(fileName) + StringDecoder.decode("T11D");
    }

    /**
     * Rejects names that contain '/' or the platform separator, and the names '.' and '..', so the
     * result stays one component inside the directory; for example 'a/b' throws while 'a.b' is
     * returned as is. A null name passes through unchanged.
     */
    private static String checkedName(String name) {
        if (name != null && (name.indexOf('/') >= 0 || name.indexOf(File.separatorChar) >= 0
                || name.equals(".") || name.equals(".."))) {
            throw new IllegalArgumentException("Invalid file name: " + name);
        }
        return name;
    }

    /**
     * Records the item as current and then, if a callback with a context exists, chooses between
     * download and extraction from what is on disk. If no archive is found at folderPath, the item
     * is downloaded; if one exists but the extraction directory lacks the checked file, a message
     * is shown and nothing else happens. Otherwise the number and url2 paths decide between
     * re-extracting, asking for a retry and marking the item current.
     */
    public void startTask(MusicPhotoItem item) {
        this.currentItem = item;
        LifecycleHost callback = getCallback();
        // Without a callback or a context, only currentItem changes.
        if (callback != null) {
            Context context = callback.getContext();
            if (context != null) {
                CharSequence x = item.getFolderPath();
                if (!(x == null || x.length() == 0) && new File(item.getFolderPath()).exists()) {
                    String parent = new File(item.getFolderPath()).getParent();
                    // The directory is the archive's parent plus the item id, the same directory
                    // ExtractTask extracts into.
                    StringBuilder appendItemNumber = new StringBuilder().append(parent != null ? parent + File.separator : null).append(item.getId());
                    File checkFile = new File(appendItemNumber.toString(), StringDecoder.decode("AgVXMwQGRFMmAg8="));

                    if ((parent != null && (parent.length() <= 0 ? false : true)) && new File(parent).exists() && !checkFile.exists()) {
                        LifecycleHost callbacks = getCallback();
                        DownloadView adapter = null;
                        if (callbacks instanceof DownloadView) {
                            adapter = (DownloadView) callbacks;
                        }
                        if (adapter != null) {
                            adapter.showMessage(context.getString(R.string.a6f));
                        }
                        return;
                    }
                    CharSequence number = item.getNumber();
                    if (!(number == null || number.length() == 0)) {
                        CharSequence path2 = item.url2;
                        if (!(path2 == null || path2.length() == 0)) {
                            // number and url2 are both treated as file paths; if either file is
                            // missing, progress is reset to 0 and the item is extracted again.
                            if (!new File(item.getNumber()).exists() || !new File(item.url2).exists()) {
                                LifecycleHost host = getCallback();
                                DownloadView view = null;
                                if (host instanceof DownloadView) {
                                    view = (DownloadView) host;
                                }
                                if (view != null) {
                                    view.onProgress(item, 0);
                                }
                                extract(item);
                                return;
                            } else if (item.retryCount < 1) {
                                LifecycleHost host = getCallback();
                                DownloadView retryView = null;
                                if (host instanceof DownloadView) {
                                    retryView = (DownloadView) host;
                                }
                                if (retryView != null) {
                                    retryView.onRetry();
                                }
                                return;
                            } else {
                                LifecycleHost host = getCallback();
                                DownloadView currentView = null;
                                if (host instanceof DownloadView) {
                                    currentView = (DownloadView) host;
                                }
                                if (currentView != null) {
                                    currentView.onCurrentChanged(item);
                                }
                                return;
                            }
                        }
                    }
                    // Reached when number or url2 is empty, and extraction then runs without those
                    // file checks.
                    LifecycleHost callbacks2 = getCallback();
                    DownloadView progressView = null;
                    if (callbacks2 instanceof DownloadView) {
                        progressView = (DownloadView) callbacks2;
                    }
                    if (progressView != null) {
                        progressView.onProgress(item, 0);
                    }
                    this.extract(item);
                    return;
                }
                // Reached when folderPath is empty or no file exists at that path.
                this.download(context, item);
            }
        }
    }

    /**
     * Persists the item under its id through PluginExt.save and returns the same instance, which
     * lets buildItem return it directly.
     */
    public final MusicPhotoItem savePhoto(MusicPhotoItem item) {
        MusicPhotoItem item1 = item;
        String id = item.getId();
        PluginExt.save(PluginExt.INSTANCE, item1, id, null, 4, null);
        return item;
    }

    /**
     * The outcome comes back through ExtractCallback, which calls onExtracted on success or posts
     * an ExtractErrorTask on error.
     */
    public final void extract(MusicPhotoItem item) {
        MusicPhotoItem item2 = item;
        EventBus2.this.launchIo(new ExtractTask(item2, EventBus2.this, null));
    }
}
