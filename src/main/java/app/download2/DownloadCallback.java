/*
 * Relays one item's download events from the downloader to the view attached to an EventBus2 and
 * to the bus's task table. Each override first calls the matching DownloadTask hook with the raw
 * value, and then updates the view with the item looked up in the bus's tasks by the hash code of
 * its id. A result with a non-empty target path is recorded on the item and handed to the bus,
 * which starts extraction. A result with no path is treated as a failure, which reports an error
 * and frees the task slot.
 */
package app.download2;

import android.util.SparseArray;

import app.core.common.lib.io.download.DownloadTask;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.model.common.BitmapEntry;

public final class DownloadCallback extends BitmapCallback {
    public final MusicPhotoItem item;
    public final EventBus2 bus;

    public DownloadCallback(MusicPhotoItem item, EventBus2 bus) {
        super(item);
        this.item = item;
        this.bus = bus;
    }

    @Override
    public void onProgress(int percent) {
        // DownloadTask receives the unclamped value and only the view sees the clamped one, so 120
        // reaches the view as 99 and -5 reaches it as 0.
        int finalPercent = percent;
        DownloadTask.onProgress(DownloadCallback.this, percent);
        // Progress is clamped to 0..99.
        if (percent < 0) {
            finalPercent = 0;
        } else if (percent >= 100) {
            finalPercent = 99;
        }
        LifecycleHost host = bus.getCallback();
        DownloadView adapter = null;
        if (host instanceof DownloadView) {
            adapter = (DownloadView) host;
        }
        if (adapter != null) {
            SparseArray<MusicPhotoItem> tasks = EventBus2.tasksOf(bus);
            int hashCode = getItem().getId().hashCode();
            int percent2 = finalPercent;
            // SparseArray.get returns null when no entry exists for the key, so the view may
            // receive a null task here.
            MusicPhotoItem task = tasks.get(hashCode);
            adapter.onProgress(task, percent2);
        }
    }

    @Override
    public void onSuccess(BitmapEntry result) {
        DownloadTask.onSuccess(DownloadCallback.this, result);
        String targetFilePath = null;
        if (result != null) {
            targetFilePath = result.getTargetFilePath();
        }
        String path2 = targetFilePath;
        // Both a null result and an empty path go to onFailure, so the view gets onError and the
        // slot is freed instead of extraction starting.
        if (path2 == null || path2.length() == 0) {
            onFailure(result);
            return;
        }
        getItem().setTargetFilePath(path2);
        EventBus2.onDownloaded(bus, getItem());
    }

    @Override
    public void onFailure(BitmapEntry error) {
        DownloadTask.onFailure(DownloadCallback.this, error);
        LifecycleHost host = bus.getCallback();
        DownloadView adapter = null;
        if (host instanceof DownloadView) {
            adapter = (DownloadView) host;
        }
        if (adapter != null) {
            SparseArray<MusicPhotoItem> tasks = EventBus2.tasksOf(bus);
            int hashCode = DownloadCallback.this.getItem().getId().hashCode();
            MusicPhotoItem task = tasks.get(hashCode);
            adapter.onError(task);
        }
        // The slot is removed whether or not a view is attached, so a later download call for the
        // same id is not stopped by the early return there.
        EventBus2.tasksOf(bus).remove(item.getId().hashCode());
    }

    @Override
    public void onCancelled(BitmapEntry reason) {
        DownloadTask.onCancelled(DownloadCallback.this, reason);
        LifecycleHost host = bus.getCallback();
        DownloadView adapter = null;
        if (host instanceof DownloadView) {
            adapter = (DownloadView) host;
        }
        if (adapter != null) {
            // Cancellation resets the view's progress to 0 but leaves the tasks entry in place.
            adapter.onProgress(DownloadCallback.this.getItem(), 0);
        }
    }

}
