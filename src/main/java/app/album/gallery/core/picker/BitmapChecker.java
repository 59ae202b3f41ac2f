/*
 * Holds the picker's current selection in three lists: selected ids, media items and thumbnail
 * bitmaps. It also turns that selection into a result for the hosting activity. Most queries read
 * from the AlbumState held in showIndicatorView and return a fixed fallback when it is null, which
 * clearAll makes it. addItem and removeItem keep items and selectedIds in step, and addItem also
 * fills bitmaps asynchronously through Glide when a SelectionHandler exists. finishWithPath and
 * finishWithItems check, in a fixed order, for a handler or loader to hand paths to, then crop
 * mode (finishWithPath only), then the result code, which decides whether to set an activity
 * result and finish.
 */
package app.album.gallery.core.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import DefaultSource.collections.ColorArrays;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import app.photo.album.callback.AlbumController;
import app.photo.album.callback.AlbumModel;
import app.photo.album.callback.AlbumRepository;
import app.album.gallery.core.model.AlbumState;
import album.model.ItemLoader;
import album.model.MediaItem3;
import app.album.gallery.core.model.SelectionHandler;
import app.base.common.StringDecoder;
import app.camera.util.FileUtil;
import app.shell.activity.BaseLayoutActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapChecker {

    /**
     * Ids in selection order; removeItem uses an id's position here to pick the bitmap to drop,
     * and swap keeps it aligned with items.
     */
    public final ArrayList<Long> selectedIds;
    /**
     * Repository fetched lazily by getRepository from the controller; cleared by clearAll.
     */
    public AlbumRepository resultCache;
    public AlbumController controller;
    public final ArrayList<MediaItem3> items;
    /**
     * Picker configuration; once null (after clearAll), every state-backed accessor returns its
     * fallback value.
     */
    public AlbumState showIndicatorView;
    /**
     * Thumbnails appended by addItem's callback in the order Glide delivers them.
     */
    public final ArrayList<Bitmap> bitmaps;

    public BitmapChecker(AlbumState showIndicatorView) {
        this.showIndicatorView = showIndicatorView;
        this.selectedIds = new ArrayList<>();
        this.items = new ArrayList<>();
        this.bitmaps = new ArrayList<>();
    }

    // Bit 4 of the mask means the caller left isMainTaskResetTo at its default (false).
    public static void finishWithItemsDefault(BitmapChecker bitmapChecker, Activity activity, ArrayList items, boolean isMainTaskResetTo, int mask, Object obj) {
        if ((mask & 0x4) != 0) {
            isMainTaskResetTo = false;
        }
        bitmapChecker.finishWithItems(activity, items, isMainTaskResetTo);
    }

    /**
     * Static accessor used by the local BitmapCollector inside addItem.
     */
    public static final ArrayList getBitmaps(BitmapChecker bitmapChecker) {
        return bitmapChecker.bitmaps;
    }

    /**
     * Returns -1 when the id is not selected; the id is boxed because indexOf compares Long
     * elements with equals.
     */
    public final int indexOfId(long id) {
        return this.selectedIds.indexOf(Long.valueOf(id));
    }

    public final void reloadController() {
        AlbumState showIndicatorView = this.showIndicatorView;
        boolean isReady = showIndicatorView != null ? showIndicatorView.isReady() : false;

        // Reloads only when a state exists and reports ready; a null controller is skipped.
        if (isReady) {
            AlbumController controller = this.controller;
            if (controller != null) {
                controller.reload();
            }
        }
    }

    public final int getCurrentIndex() {
        AlbumState showIndicatorView = this.showIndicatorView;
        return showIndicatorView != null ? showIndicatorView.getIndex() : -1;
    }

    public final boolean isFull() {
        AlbumState showIndicatorView = this.showIndicatorView;
        // Full when selected count plus headerCount equals the total. With no state the test is
        // size + 0 == 1, so a single selected id already counts as full.
        int headerCount = showIndicatorView != null ? showIndicatorView.getHeaderCount() : 0x0;

        AlbumState showIndicatorView1 = this.showIndicatorView;
        return (this.selectedIds.size() + headerCount) == (showIndicatorView1 != null ? showIndicatorView1.getTotal() : 0x1);
    }

    public final AlbumController getController() {
        return this.controller;
    }

    public final int getSelectedIndex() {
        AlbumState showIndicatorView = this.showIndicatorView;
        return showIndicatorView != null ? showIndicatorView.getSelectedIndex() : -1;
    }

    public final void finishWithPath(Activity activity, String path) {
        AlbumState state = this.showIndicatorView;
        // The state's result code, stored as maxCount, picks the branch below; it is -1 when there
        // is no state.
        int maxCount = state != null ? state.getResultCode() : -1;

        AlbumState state2 = this.showIndicatorView;
        ItemLoader loader = state2 != null ? state2.getLoader() : null;
        Intent intent;

        // A loader takes precedence over every other branch: the path is turned into a list and
        // handed off with the state's max count, and the activity is not finished here.
        if (loader != null) {
            List pathlist = ColorArrays.getList(path);

            AlbumState state3 = this.showIndicatorView;
            int maxCount2 = state3 != null ? state3.getMaxCount() : 0x0;
            ItemLoader.Companion.loadItems(loader, activity, pathlist, maxCount2, false, 0x8, (Object) null);
        } else {
            AlbumState state4 = this.showIndicatorView;
            boolean isCropMode = state4 != null ? state4.isCropMode() : false;

            // Crop mode forwards the path to AlbumCropActivity under request code 0x1388 and
            // leaves this activity open.
            if (isCropMode) {
                intent = new Intent(activity, AlbumCropActivity.class);
                intent.putExtra(StringDecoder.decode("CAdYMgg+GlghBQ=="), path);
                activity.startActivityForResult(intent, 0x1388);
                return;
            }

            // Result code 0xbb8 returns the raw path parsed as a Uri under result 0xbbb; other
            // non-negative codes below use a FileUtil Uri and are returned unchanged.
            if (maxCount == 0xbb8) {
                intent = new Intent();
                intent.setData(Uri.parse(path));
                Unit unit = Unit.INSTANCE;

                activity.setResult(0xbbb, intent);

                BaseLayoutActivity backPressHandler = (activity instanceof BaseLayoutActivity) ?
                        (BaseLayoutActivity) activity : null;
                if (backPressHandler != null) {
                    // allowBack is cleared before finishing on this path and the one below, but
                    // not on the -2 path.
                    backPressHandler.allowBack = false;
                }
                activity.finish();
                return;
            }

            // Any code from 0 upward lands here, e.g. 0 sets result 0 with the file's Uri.
            if (maxCount > -1) {
                Intent intent2 = new Intent();
                File file = new File(path);
                intent2.setData(FileUtil.getUri(activity, file));
                Unit unit2 = Unit.INSTANCE;

                activity.setResult(maxCount, intent2);

                BaseLayoutActivity backPressHandler = (activity instanceof BaseLayoutActivity) ?
                        (BaseLayoutActivity) activity : null;
                if (backPressHandler != null) {
                    backPressHandler.allowBack = false;
                }
                activity.finish();
                return;
            }

            // -2 returns RESULT_OK (-1) with the file Uri as intent data; any other negative code
            // falls through and nothing happens.
            if (maxCount == -0x2) {

                File file2 = new File(path);
                Intent result = new Intent(null, FileUtil.getUri(activity, file2));
                activity.setResult(-1, result);
                activity.finish();

            }
        }
    }

    public final void finishWithItems(Activity activity, ArrayList<MediaItem3> items, boolean isMainTaskResetTo) {
        // Returns without effect for an empty list or for an activity that is already finishing or
        // destroyed.
        if (items.size() == 0) {
            return;
        }

        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        AlbumState state = this.showIndicatorView;
        SelectionHandler handler = state != null ? state.getSelectionHandler() : null;

        AlbumState state2 = this.showIndicatorView;
        ItemLoader mediaItem2 = state2 != null ? state2.getLoader() : null;

        AlbumState state3 = this.showIndicatorView;
        int singleChoice = state3 != null ? state3.getResultCode() : -1;

        // A SelectionHandler wins first, then a loader; only when both are absent is an activity
        // result set from the result code.
        if (handler != null) {

            ArrayList<String> pathList = new ArrayList<>();

            items.forEach(item -> {
                String path = item.path;
                pathList.add(path);
            });

            // Returns without finishing; the bitmaps passed are only those whose loads have
            // completed by now.
            handler.open(activity, pathList, this.bitmaps);
            return;
        }

        if (mediaItem2 != null) {
            List<String> pathList = new ArrayList<>();

            items.forEach(item -> {
                String path = item.path;
                pathList.add(path);
            });

            AlbumState state4 = this.showIndicatorView;
            int maxCount = state4 != null ? state4.getMaxCount() : 0x0;
            // Passes the caller's isMainTaskResetTo through; the activity is left to the loader.
            mediaItem2.loadFiles(activity, pathList, maxCount, isMainTaskResetTo);
            return;
        }

        // isMultiSelect is read only when a result code is set. With result code -1 and no handler
        // or loader, no branch below matches and the call does nothing.
        boolean isMultiSelect = false;

        AlbumState state5 = this.showIndicatorView;
        if (singleChoice > -1 && state5 != null) {
            isMultiSelect = state5.isMultiSelect();
        }

        // Single choice returns only the first item's file Uri; e.g. items [a, b] with result code
        // 5 sets result 5 with a's Uri.
        if (singleChoice > -1 && !isMultiSelect) {
            MediaItem3 firstItem = CollectionsKt.getOrNull(items, 0);
            if (firstItem == null) {
                return;
            }

            Intent intent = new Intent();
            intent.setData(FileUtil.getUri(activity, new File(firstItem.path)));
            Unit unit = Unit.INSTANCE;
            activity.setResult(singleChoice, intent);

            BaseLayoutActivity backPressHandler = (activity instanceof BaseLayoutActivity) ?
                    (BaseLayoutActivity) activity : null;
            if (backPressHandler != null) {
                backPressHandler.allowBack = false;
            }

            activity.finish();
            return;
        }

        // Multi-select returns every path, in items order, as a string-list extra under the given
        // result code.
        if (singleChoice > -1 && isMultiSelect) {
            ArrayList<String> pathList = new ArrayList<>();

            items.forEach(item -> pathList.add(item.path));

            Intent intent = new Intent();
            intent.putStringArrayListExtra(StringDecoder.decode("AgJWOh4EGGYnCBIfVSEyEQNaIRgTD2Y5BBIe"), pathList);

            Unit unit = Unit.INSTANCE;
            activity.setResult(singleChoice, intent);
            BaseLayoutActivity backPressHandler = (activity instanceof BaseLayoutActivity) ?
                    (BaseLayoutActivity) activity : null;
            if (backPressHandler != null) {
                backPressHandler.allowBack = false;
            }
            activity.finish();
            return;
        }

        // Mirrors finishWithPath: 0xffffffff is -1, i.e. RESULT_OK, carrying the first item's Uri
        // as data.
        if (singleChoice == -2) {

            MediaItem3 firstItem = CollectionsKt.getOrNull(items, 0);
            if (firstItem == null) {
                return;
            }

            File imageFile = new File(firstItem.path);
            Intent result = new Intent(null, FileUtil.getUri(activity, imageFile));
            activity.setResult(0xffffffff, result);
            activity.finish();
        }
    }

    public final void setController(AlbumController ac) {
        this.controller = ac;
    }

    public final List<Long> getIds() {
        return this.selectedIds;
    }

    /**
     * Looks up the id's position before anything is removed, so the bitmap at that same index is
     * dropped. The size check covers bitmaps that have not been delivered yet.
     */
    public final void removeItem(MediaItem3 item) {
        int index = this.selectedIds.indexOf(Long.valueOf(item.getId()));

        // An unselected item leaves all three lists untouched.
        if (index == -0x1) {
            return;
        }

        if (this.bitmaps.size() > index) {
            this.bitmaps.remove(index);
        }

        // items is matched by equals on the item, while selectedIds is matched by id.
        if (this.items.contains(item)) {
            this.items.remove(item);
        }

        if (this.selectedIds.contains(Long.valueOf(item.getId()))) {
            this.selectedIds.remove(Long.valueOf(item.getId()));
        }
    }

    /**
     * Afterwards state-backed queries give their fallbacks (getTotal 1, isSingleChoice true,
     * isEnabled true) until showIndicatorView is assigned again.
     */
    public final void clearAll() {
        this.resultCache = null;
        this.showIndicatorView = null;

        this.items.clear();
        this.selectedIds.clear();
        this.bitmaps.clear();
    }

    public final boolean isLocked() {
        AlbumState showIndicatorView = this.showIndicatorView;
        return showIndicatorView != null ? showIndicatorView.isLocked() : false;
    }

    public final boolean isSingleChoice() {
        AlbumState showIndicatorView = this.showIndicatorView;
        // Defaults to true without state, unlike most flags here, which default to false.
        return showIndicatorView != null ? showIndicatorView.isSingleChoice() : true;
    }

    /**
     * Total minus header count; e.g. total 9 with 1 header gives 8, and with no state 1 - 0 = 1.
     */
    public final int getRemainingSlots() {
        AlbumState showIndicatorView = this.showIndicatorView;
        int headerCount = showIndicatorView != null ? showIndicatorView.getHeaderCount() : 0;
        return this.getTotal() - headerCount;
    }

    public final int getTotal() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.getTotal() : 1;
    }

    public final boolean canPreview() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.hasPreview() : false;
    }

    /**
     * Both indices must be valid for items and selectedIds, or get/set throws
     * IndexOutOfBoundsException; the two lists are swapped at the same positions so they stay
     * aligned.
     */
    public final void swap(int firstIndex, int secondIndex) {
        MediaItem3 tmp = this.items.get(firstIndex);
        MediaItem3 value = this.items.get(secondIndex);

        this.items.set(firstIndex, value);
        this.items.set(secondIndex, tmp);

        this.selectedIds.set(firstIndex, value.getId());
        this.selectedIds.set(secondIndex, tmp.getId());
    }

    public final boolean isCropMode() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.isCropMode() : false;
    }

    /**
     * Unlike finishWithPath, passes 0 as the count and does nothing when there is no state or no
     * loader.
     */
    public final void loadPath(Activity activity, String path) {
        if (activity.isDestroyed()) return;
        if (activity.isFinishing()) return;

        AlbumState state = this.showIndicatorView;
        if (state != null) {
            ItemLoader loader = state.getLoader();
            if (loader != null) {
                ArrayList pathlist = new ArrayList();
                pathlist.add(path);
                ItemLoader.Companion.loadItems(loader, activity, pathlist, 0, false, 0x8, (Object) null);
            }
        }
    }

    public final AlbumModel getAlbumModel() {
        AlbumController controller = this.controller;
        return controller != null ? controller.getAlbumModel() : null;
    }

    public final boolean isLoadable() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.isLoadable() : false;
    }

    public final AlbumState getState() {
        return this.showIndicatorView;
    }

    public final void loadBitmap(Activity activity, MediaItem3 item, Function1<? super Bitmap, Unit> callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Requests a 300x300 target in RGB_565 (two bytes per pixel) to keep thumbnails small. The
        // callback runs only when Glide delivers a bitmap, so a failed load reports nothing.
        RequestBuilder glideReq = Glide.with(activity).asBitmap().load(item.path);
        glideReq = (RequestBuilder) glideReq.override(300, 300);
        glideReq = (RequestBuilder) glideReq.format(DecodeFormat.PREFER_RGB_565);
        BitmapReadyTarget progress = new BitmapReadyTarget(callback);
        glideReq.into(progress);
    }

    public final ArrayList<MediaItem3> getItemList() {
        return this.items;
    }

    /**
     * A thumbnail load starts only when a SelectionHandler exists, so bitmaps stays empty
     * otherwise. The item and its id are each added at most once.
     */
    public final void addItem(MediaItem3 item, Activity activity) {
        AlbumState state = this.showIndicatorView;
        SelectionHandler handler = state != null ? state.getSelectionHandler() : null;
        if (handler != null) {
            // Function1 whose invoke appends the delivered bitmap to this checker's bitmaps and
            // returns Unit.
            final class BitmapCollector extends Lambda implements Function1 {
                public BitmapCollector() {
                    super(1);
                }

                public final void addBitmap(Bitmap bitmap) {
                    getBitmaps(BitmapChecker.this).add(bitmap);
                }

                @Override
                public Object invoke(Object obj) {
                    addBitmap((Bitmap) obj);
                    return Unit.INSTANCE;
                }
            }
            this.loadBitmap(activity, item, new BitmapCollector());
        }

        if (!this.items.contains(item)) {
            this.items.add(item);
        }

        if (!this.selectedIds.contains(Long.valueOf(item.getId()))) {
            this.selectedIds.add(Long.valueOf(item.getId()));
        }
    }

    public final boolean isSelectable() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.canSelect() : false;
    }

    public final boolean isAutoLoad() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.isAutoLoad() : false;
    }

    /**
     * Returns the cached repository if set; otherwise it asks the controller and caches only a
     * non-null answer, so a null result is retried on the next call.
     */
    public final AlbumRepository getRepository() {
        AlbumRepository result = this.resultCache;
        if (result == null) {
            AlbumController controller = this.controller;
            if (controller != null) {
                result = controller.getRepository();
                if (result != null) {
                    this.resultCache = result;
                    return result;
                }
            }

            result = null;
        }
        return result;
    }

    public final boolean isEnabled() {
        AlbumState state = this.showIndicatorView;
        return state != null ? state.isEnabled() : true;
    }

}
