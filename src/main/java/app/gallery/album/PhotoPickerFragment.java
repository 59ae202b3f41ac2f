package app.gallery.album;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import bolts.Task;

import com.bramerel.edit.gallery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;

import app.base.common.mvp.presenter.BaseView;
import app.ui.frame.CoroutineOwner;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.toast2.ToastUtils;
import app.album.picker.AlbumPicker;
import app.album.picker.MediaFileUtil;
import app.gallery.album.picker.manager.PickerHolder;
import album.model.AdLoader;
import app.gallery.album.picker.model.CameraItem;
import app.gallery.album.picker.model.DisplayUtils;
import album.model.IconItem;
import app.gallery.album.picker.model.LoadEvent;
import app.gallery.album.picker.model.MediaItem;
import app.gallery.album.picker.model.PickerConfig;
import app.photo.album.callback.AlbumCallback;
import app.gallery.album.picker.source.AppContextHolder2;
import app.gallery.album.picker.view.PhotoPickerView;

public final class PhotoPickerFragment extends CoroutineOwner implements AlbumCallback {

    public static boolean DEBUG;
    public static final String TAG = StringDecoder.decrypt("");

    public boolean adLoaded;
    public final List<Object> items = new ArrayList<>();
    public final ArrayList<MediaItem> loadedPhotos = new ArrayList<>();
    public String bucketPath = "";
    public long currentBucketId = -1L;

    public static Unit onAlbumsLoaded(PhotoPickerFragment photoPickerFragment, PhotoPickerView helper, Task task) {
        if (task == null || task.getResult() == null) {
            return Unit.INSTANCE;
        }
        if (photoPickerFragment.isActivityGone()) {
            return Unit.INSTANCE;
        }
        helper.setItems((List) task.getResult());
        return Unit.INSTANCE;
    }

    public static ArrayList queryBuckets(Activity activity) {
        return MediaFileUtil.queryBuckets(activity);
    }

    public static Unit onPhotosFound(PhotoPickerFragment photoPickerFragment, PhotoPickerView helper, Task task) {
        if (task == null || task.getResult() == null || photoPickerFragment.isActivityGone()) {
            return Unit.INSTANCE;
        }
        if (!(task.getResult() instanceof MediaItem)) {
            return Unit.INSTANCE;
        }
        Object result = task.getResult();
        Preconditions2.check(result, StringDecoder.decrypt(""));
        helper.selectItem((MediaItem) result, 0);
        photoPickerFragment.bucketPath = "";
        return Unit.INSTANCE;
    }

    /** Looks for a photo taken in the last minute whose path is the one waiting to be selected. */
    public static Object findRecentPhoto(Activity activity, PhotoPickerFragment photoPickerFragment) {
        List<MediaItem> recentItems = MediaFileUtil.queryRecent(activity, (System.currentTimeMillis() / 1000) - 60, Boolean.FALSE);
        if (recentItems == null || recentItems.isEmpty()) {
            return Boolean.FALSE;
        }
        for (MediaItem recent : recentItems) {
            if (Intrinsics.areEqual(recent.path, photoPickerFragment.bucketPath)) {
                return recent;
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean isActivityGone() {
        BaseView owner = getOwner();
        Activity activity = null;
        Context context = owner != null ? owner.getContext() : null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public void onPausePhotos() {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decrypt("") + currentBucketId);
        }
        AlbumPicker picker = PickerHolder.Companion.getPicker();
        if (picker != null) {
            AppContextHolder2 holder = picker.getHolder();
            if (holder != null) {
                holder.setTag(TAG);
            }
        }
        AlbumPicker picker2 = PickerHolder.Companion.getPicker();
        if (picker2 != null) {
            DisplayUtils display = picker2.getDisplay();
            if (display != null) {
                AdLoader loadAd = display.getLoader();
                if (loadAd != null) {
                    loadAd.onPause();
                }
            }
        }
    }

    public void onResumePhotos(long j) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decrypt("") + currentBucketId);
        }
        AlbumPicker picker = PickerHolder.Companion.getPicker();
        if (picker != null) {
            AppContextHolder2 holder = picker.getHolder();
            if (holder != null) {
                holder.attach(TAG, this);
            }
        }
        loadAlbum(j);
        AlbumPicker picker2 = PickerHolder.Companion.getPicker();
        if (picker2 != null) {
            DisplayUtils display = picker2.getDisplay();
            if (display != null) {
                AdLoader loadAd = display.getLoader();
                if (loadAd != null) {
                    loadAd.onResume();
                }
            }
        }
    }

    public void onItemClick(int i) {
        if (isActivityGone()) {
            return;
        }
        BaseView owner = getOwner();
        Activity activity = null;
        Context context = owner != null ? owner.getContext() : null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            return;
        }
        AlbumPicker picker = PickerHolder.Companion.getPicker();
        if (picker != null && picker.isEnabled()) {
            BaseView owner2 = getOwner();
            PhotoPickerView helper = owner2 instanceof PhotoPickerView ? (PhotoPickerView) owner2 : null;
            if (helper == null) {
                return;
            }
            Object item = CollectionsKt.getOrNull(items, i);
            String decrypt = item instanceof MediaItem ? ((MediaItem) item).path : item instanceof IconItem ? StringDecoder.decrypt("") : "";
            if (decrypt.length() == 0) {
                return;
            }
            if (CollectionsKt.getOrNull(items, i) instanceof MediaItem && !new File(decrypt).exists()) {
                if (hasPendingPaths()) {
                    return;
                }
                ToastUtils.toast(activity, activity.getString(R.string.photo_has_already_deleted));
                MediaFileUtil.notifyDeleted(activity, decrypt);
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decrypt(""));
                }
                return;
            }
            helper.openFolder(decrypt);
            return;
        }
        AlbumPicker picker2 = PickerHolder.Companion.getPicker();
        if (picker2 != null && picker2.isSingleSelect()) {
            AlbumPicker picker3 = PickerHolder.Companion.getPicker();
            if (!(picker3 != null && picker3.isCameraEnabled())) {
                Object orNull = CollectionsKt.getOrNull(items, i);
                if (orNull == null) {
                    return;
                }
                if (orNull instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem) orNull;
                    boolean z3 = mediaItem.path == null || StringUtils.isEmpty(mediaItem.path);
                    if (z3) {
                        return;
                    }
                    if (!new File(mediaItem.path).exists()) {
                        if (hasPendingPaths()) {
                            return;
                        }
                        ToastUtils.toast(activity, activity.getString(R.string.photo_has_already_deleted));
                        MediaFileUtil.notifyDeleted(activity, mediaItem.path);
                        if (DEBUG) {
                            Log.e(TAG, StringDecoder.decrypt(""));
                        }
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(orNull);
                    AlbumPicker picker4 = PickerHolder.Companion.getPicker();
                    if (picker4 != null) {
                        AlbumPicker.showPreview$default(picker4, activity, arrayList, false, 4, null);
                    }
                    return;
                }
                if (orNull instanceof IconItem) {
                    AlbumPicker picker5 = PickerHolder.Companion.getPicker();
                    if (picker5 != null) {
                        picker5.showTip(activity, StringDecoder.decrypt(""));
                        return;
                    }
                }
                return;
            }
        }
        Object orNull2 = CollectionsKt.getOrNull(items, i);
        MediaItem mediaItem2 = orNull2 instanceof MediaItem ? (MediaItem) orNull2 : null;
        if (mediaItem2 == null) {
            return;
        }
        BaseView owner3 = getOwner();
        PhotoPickerView helper = owner3 instanceof PhotoPickerView ? (PhotoPickerView) owner3 : null;
        if (helper == null) {
            return;
        }
        boolean z4 = mediaItem2.path == null || StringUtils.isEmpty(mediaItem2.path);
        if (z4) {
            return;
        }
        if (!new File(mediaItem2.path).exists()) {
            if (hasPendingPaths()) {
                return;
            }
            ToastUtils.toast(activity, activity.getString(R.string.photo_has_already_deleted));
            MediaFileUtil.notifyDeleted(activity, mediaItem2.path);
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decrypt(""));
            }
            return;
        }
        int i2 = 0;
        for (MediaItem photo : loadedPhotos) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (photo.getId() == mediaItem2.getId()) {
                helper.openPreview(loadedPhotos, i2);
                return;
            }
            i2 = i3;
        }
    }

    @Override
    public void onEvent(LoadEvent event) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decrypt("")
                    + event
                    + StringDecoder.decrypt("")
                    + currentBucketId);
        }
        BaseView owner = getOwner();
        PhotoPickerView helper = owner instanceof PhotoPickerView ? (PhotoPickerView) owner : null;
        if (helper == null) {
            return;
        }
        int mapped = event == null ? -1 : WhenMappings.$EnumSwitchMapping$0[event.ordinal()];
        if (mapped == 1) {
            AlbumPicker picker = PickerHolder.Companion.getPicker();
            if (picker != null) {
                AppContextHolder2 holder = picker.getHolder();
                if (holder != null) {
                    List<MediaItem> photos = holder.getAllPhotos();
                    if (photos != null && currentBucketId == -1L) {
                        loadedPhotos.clear();
                        if (photos.size() > 1) {
                            // newest first
                            CollectionsKt.sortWith(photos, (first, second) -> ComparisonsKt.compareValues(
                                    second.getDate().getTime(), first.getDate().getTime()));
                        }
                        loadedPhotos.addAll(photos);
                        if (isActivityGone()) {
                            return;
                        }
                        loadItems(helper, true);
                    }
                }
            }
        } else if (mapped == 2) {
            AlbumPicker picker = PickerHolder.Companion.getPicker();
            if (picker != null) {
                AppContextHolder2 holder = picker.getHolder();
                if (holder != null) {
                    List<MediaItem> photos = holder.getBucketPhotos();
                    if (photos != null) {
                        loadedPhotos.clear();
                        loadedPhotos.addAll(photos);
                        if (isActivityGone()) {
                            return;
                        }
                        loadItems(helper, false);
                    }
                }
            }
        }
    }

    public final void loadItems(PhotoPickerView helper, boolean z) {
        AlbumPicker picker = PickerHolder.Companion.getPicker();
        DisplayUtils display;
        PickerConfig config;
        boolean z2 = picker != null && (display = picker.getDisplay()) != null
                && (config = display.getConfig()) != null && config.isLoading();
        if (z2) {
            return;
        }
        items.clear();
        if (z) {
            items.add(new CameraItem(R.drawable.photo_camera));
        }
        if (currentBucketId == -1L) {
            AlbumPicker picker2 = PickerHolder.Companion.getPicker();
            DisplayUtils display2;
            List<String> pendingPaths;
            if (picker2 == null || (display2 = picker2.getDisplay()) == null
                    || (pendingPaths = display2.getPendingPaths()) == null) {
                pendingPaths = CollectionsKt.emptyList();
            }
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decrypt("") + pendingPaths.size() + "]");
            }
            if (!pendingPaths.isEmpty()) {
                for (String str : pendingPaths) {
                    BaseView owner = getOwner();
                    MediaItem mediaItem = new MediaItem(owner != null ? owner.getContext() : null);
                    mediaItem.path = str;
                    items.add(mediaItem);
                }
            }
        }
        items.addAll(loadedPhotos);
        AlbumPicker picker3 = PickerHolder.Companion.getPicker();
        DisplayUtils display3;
        PickerConfig config3;
        boolean z3 = picker3 != null && (display3 = picker3.getDisplay()) != null
                && (config3 = display3.getConfig()) != null && config3.isShowGuide();
        if (z3) {
            items.add(0, new IconItem(R.drawable.gallery_guide_sample_small_preview));
        } else {
            Activity activity = helper.getActivity();
            if (activity == null) {
                return;
            }
            if (z && Flags.isEnabled() && !adLoaded) {
                AlbumPicker picker4 = PickerHolder.Companion.getPicker();
                if (picker4 != null) {
                    DisplayUtils display4 = picker4.getDisplay();
                    if (display4 != null) {
                        AdLoader loadAd = display4.getLoader();
                        if (loadAd != null) {
                            loadAd.attachAdView(items, activity);
                        }
                    }
                }
            }
            if (z && adLoaded) {
                AlbumPicker picker5 = PickerHolder.Companion.getPicker();
                if (picker5 != null) {
                    DisplayUtils display5 = picker5.getDisplay();
                    if (display5 != null) {
                        AdLoader loadAd2 = display5.getLoader();
                        if (loadAd2 != null) {
                            loadAd2.showAd(items, activity);
                        }
                    }
                }
            }
            if (DEBUG) {
                Iterator<Object> iterator = items.iterator();
                int i3 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MediaItem mediaItem = next instanceof MediaItem ? (MediaItem) next : null;
                    if (mediaItem != null && mediaItem.getType() == 1) {
                        Log.e(StringDecoder.decrypt(""),
                                StringDecoder.decrypt("")
                                + i3
                                + StringDecoder.decrypt("")
                                + next);
                    }
                    i3 = i4;
                }
            }
        }
        helper.setItems(items);
        selectBucketPath(helper);
        if (!z3 && z && Flags.isEnabled()
            && !adLoaded) {
            adLoaded = true;
            AlbumPicker picker6 = PickerHolder.Companion.getPicker();
            if (picker6 != null) {
                DisplayUtils displayUtils = picker6.getDisplay();
                if (displayUtils != null) {
                    AdLoader loadAd3 = displayUtils.getLoader();
                    if (loadAd3 != null) {
                        loadAd3.loadAd();
                    }
                }
            }
        }
    }

    /** -1 loads all photos, -2 loads the bucket list, any other id loads that bucket. */
    public void loadAlbum(long id) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decrypt("") + id);
        }
        long j = currentBucketId;
        if (j != id || j != id && items.isEmpty()) {
            BaseView owner = getOwner();
            PhotoPickerView helper = owner instanceof PhotoPickerView ? (PhotoPickerView) owner : null;
            if (helper != null) {
                helper.refresh();
            }
        }
        currentBucketId = id;
        if (id == -1L) {
            AlbumPicker picker = PickerHolder.Companion.getPicker();
            if (picker != null) {
                AppContextHolder2 holder = picker.getHolder();
                if (holder != null) {
                    holder.load(LoadEvent.ALL_PHOTOS, 0L);
                }
            }
        } else if (id == -2L) {
            BaseView owner2 = getOwner();
            PhotoPickerView helper2 = owner2 instanceof PhotoPickerView ? (PhotoPickerView) owner2 : null;
            if (helper2 == null) {
                return;
            }
            Activity activity = helper2.getActivity();
            if (activity == null) {
                return;
            }
            Task.callInBackground(() -> queryBuckets(activity))
                    .continueWith(task -> onAlbumsLoaded(this, helper2, task), Task.UI_THREAD_EXECUTOR);
        } else {
            AlbumPicker picker2 = PickerHolder.Companion.getPicker();
            if (picker2 != null) {
                AppContextHolder2 holder2 = picker2.getHolder();
                if (holder2 != null) {
                    holder2.load(LoadEvent.BUCKET_PHOTOS, id);
                }
            }
        }
    }

    public final boolean hasPendingPaths() {
        if (currentBucketId == -1L) {
            AlbumPicker picker = PickerHolder.Companion.getPicker();
            DisplayUtils display;
            Collection pendingPaths;
            if (picker == null || (display = picker.getDisplay()) == null
                    || (pendingPaths = display.getPendingPaths()) == null) {
                pendingPaths = CollectionsKt.emptyList();
            }
            if (!pendingPaths.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public void addItem(int i, MediaItem mediaItem, boolean z) {
        if (!items.isEmpty()) {
            if (i < items.size()) {
                items.add(i, mediaItem);
            } else {
                items.add(mediaItem);
            }
            BaseView owner = getOwner();
            PhotoPickerView helper = owner instanceof PhotoPickerView ? (PhotoPickerView) owner : null;
            if (helper == null) {
                return;
            }
            helper.updateList(items);
        }
    }

    public void replaceItem(int i, MediaItem mediaItem) {
        BaseView owner = getOwner();
        PhotoPickerView helper = owner instanceof PhotoPickerView ? (PhotoPickerView) owner : null;
        if (helper == null) {
            return;
        }
        if (!items.isEmpty() && i < items.size()) {
            items.remove(i);
            items.add(i, mediaItem);
            helper.updateList(items);
        }
    }

    public final void selectBucketPath(PhotoPickerView helper) {
        boolean z = bucketPath.length() > 0;
        if (z) {
            int i = 0;
            Iterator<Object> it = items.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (next instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem) next;
                    if (Intrinsics.areEqual(mediaItem.path, bucketPath)) {
                        helper.selectItem(mediaItem, i);
                        bucketPath = "";
                        return;
                    }
                }
                i = i2;
            }
            BaseView owner = getOwner();
            Context context = owner != null ? owner.getContext() : null;
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null) {
                return;
            }
            Task.callInBackground(() -> findRecentPhoto(activity, this))
                    .continueWith(task -> onPhotosFound(this, helper, task), Task.UI_THREAD_EXECUTOR);
        }
    }

    public void setBucketPath(String str) {
        bucketPath = str;
    }

    public void removeItem(int i) {
        if (items.size() <= i) {
            return;
        }
        items.remove(i);
        AlbumPicker picker = PickerHolder.Companion.getPicker();
        if (picker != null) {
            DisplayUtils displayUtils = picker.getDisplay();
            if (displayUtils != null) {
                AdLoader loadAd = displayUtils.getLoader();
                if (loadAd != null) {
                    loadAd.removeAt(i);
                }
            }
        }
        BaseView owner = getOwner();
        PhotoPickerView helper = owner instanceof PhotoPickerView ? (PhotoPickerView) owner : null;
        if (helper == null) {
            return;
        }
        helper.updateList(items);
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[LoadEvent.values().length];
            mapping[LoadEvent.ALL_PHOTOS.ordinal()] = 1;
            mapping[LoadEvent.BUCKET_PHOTOS.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
