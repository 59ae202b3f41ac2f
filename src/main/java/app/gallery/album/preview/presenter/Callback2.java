package app.gallery.album.preview.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bramerel.edit.gallery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import AppContextHolder.annotation.event.DisplayUtils;

import DefaultSource.collections.ColorArrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.mvp.presenter.Analytics;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.base.common.util.event.EventBus2;
import app.photo.album.callback.AlbumModel;
import app.photo.album.callback.CheckListener;
import app.gallery.album.preview.manager.ApiException;
import app.shell.activity.BaseCallback;
import app.album.picker.MediaFileUtil;
import album.model.MediaItem3;
import app.gallery.album.preview.ui.AppContextHolder1;
import app.gallery.album.preview.ui.AppContextHolder2;

public final class Callback2 extends Analytics implements AppContextHolder2, CheckListener,
        EventBus2.BackPressCallback {

    public static final String TAG = StringDecoder.decode("");
    public static boolean debug;

    public boolean showEmpty;
    public ArrayList<MediaItem3> selectedItems = new ArrayList<>();
    public AlbumModel model;

    public Callback2() {
        BaseCallback holder = ApiException.titleView.get();
        model = holder != null ? holder.getModel() : null;
        EventBus2.subscribe(this);
        if (model != null) {
            model.setSelectionListener(this);
        }
    }

    @DisplayUtils
    public void onEventMainThread(EventBus2.BaseEditorFragment<?> event) {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        Integer code = event != null ? event.getCode() : null;
        if (code != null && code == 2) {
            Object data = event.getData();
            Intrinsics.checkNotNull(data, StringDecoder.decode(""));
            String title = (String) data;
            if (model != null) {
                model.setTitle(title);
            }
        }
    }

    @Override
    public void onStart() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (model != null) {
            model.start();
        }
    }

    @Override
    public void onStop() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (model != null) {
            model.stop();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        if (isHostFinished()) {
            return;
        }
        Analytics host = getHost();
        Context context = host != null ? host.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        BaseCallback callback = ApiException.titleView.get();
        if (callback != null && callback.isEnabled()) {
            Analytics current = getHost();
            AppContextHolder1 fragment = current instanceof AppContextHolder1 ? (AppContextHolder1) current : null;
            if (fragment == null) {
                return;
            }
            MediaItem3 item = ColorArrays.getItem(selectedItems, position);
            if (item == null) {
                return;
            }
            File file = new File(item.path);
            if (!file.exists()) {
                ToastUtils.show(activity, activity.getString(R.string.photo_has_already_deleted));
                MediaFileUtil.notifyDeleted(activity, item.path);
                return;
            }
            fragment.deleteFile(item.path);
        } else {
            BaseCallback previewCallback = ApiException.titleView.get();
            if (previewCallback != null && previewCallback.isPreviewEnabled()) {
                BaseCallback modeCallback = ApiException.titleView.get();
                if (modeCallback == null || !modeCallback.isSingleMode()) {
                    // In preview mode the deletion goes through the shared callback
                    MediaItem3 item = ColorArrays.getItem(selectedItems, position);
                    if (item == null) {
                        return;
                    }
                    File file = new File(item.path);
                    if (!file.exists()) {
                        ToastUtils.show(activity, activity.getString(R.string.photo_has_already_deleted));
                        MediaFileUtil.notifyDeleted(activity, item.path);
                        return;
                    }
                    List<MediaItem3> list = new ArrayList<>();
                    list.add(item);
                    BaseCallback deleteCallback = ApiException.titleView.get();
                    if (deleteCallback != null) {
                        // Third argument is left to its default value (mask 4)
                        BaseCallback.deleteItemsDefault(deleteCallback, activity, list, false, 4, null);
                    }
                    return;
                }
            }
            Analytics current = getHost();
            AppContextHolder1 fragment = current instanceof AppContextHolder1 ? (AppContextHolder1) current : null;
            if (fragment == null) {
                return;
            }
            MediaItem3 item = ColorArrays.getItem(selectedItems, position);
            if (item == null) {
                return;
            }
            File file = new File(item.path);
            if (!file.exists()) {
                ToastUtils.show(activity, activity.getString(R.string.photo_has_already_deleted));
                MediaFileUtil.notifyDeleted(activity, item.path);
                return;
            }
            fragment.deleteItem(selectedItems, position);
        }
    }

    @Override
    public void onDestroy() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void onCreate() {
        EventBus2.register(this);
    }

    @Override
    public void refresh(boolean showEmpty) {
        this.showEmpty = showEmpty;
        if (debug) {
            Log.d(TAG, StringDecoder.decode("") + showEmpty);
        }
        Analytics current = getHost();
        AppContextHolder1 host = current instanceof AppContextHolder1 ? (AppContextHolder1) current : null;
        if (host == null) {
            return;
        }
        if (isHostFinished()) {
            return;
        }
        List<MediaItem3> items = model != null ? model.getItems() : null;
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        selectedItems.clear();
        selectedItems.addAll(items);
        if (selectedItems.size() == 0 && showEmpty) {
            host.showEmptyView();
        } else {
            host.showItems(selectedItems);
        }
    }

    @Override
    public boolean isShowEmpty() {
        return showEmpty;
    }

    public final boolean isHostFinished() {
        Analytics host = getHost();
        Context context = host != null ? host.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
