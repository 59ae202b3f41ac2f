/*
 * Bridges 7z extraction events back to an EventBus2 for one item: success calls onExtracted, which
 * saves the item, and an error posts an ExtractErrorTask through launchIn. Start, progress and
 * file-count events go to the Companion default handlers.
 */
package app.download2;

import com.hzy.lib7z.IExtractCallback;

import app.compat.common.Companion;

public final class ExtractCallback implements IExtractCallback {
    public final EventBus2 bus;
    public final MusicPhotoItem item;

    public ExtractCallback(EventBus2 bus, MusicPhotoItem item) {
        this.bus = bus;
        this.item = item;
    }

    @Override
    public void onError(int code, String message) {
        EventBus2 owner = this.bus;
        // The error code and message are not passed on; the view only learns that this item
        // failed.
        EventBus2.launchIn(owner, new ExtractErrorTask(owner, this.item, null));
    }

    @Override
    public void onStart() {
        Companion.$default$onStart(this);
    }

    @Override
    public void onProgress(String name, long size) {
        Companion.$default$onProgress(this, name, size);
    }

    @Override
    public void onGetFileNum(int count) {
        Companion.$default$onGetFileNum(this, count);
    }

    @Override
    public void onSucceed() {
        EventBus2.onExtracted(this.bus, this.item);
    }
}
