/*
 * Adapts a VideoPreviewHolder for use as a RecyclerView row by using its root view as the item
 * view. Each bind, visibility and reset call is passed straight to the wrapped holder.
 */
package app.camera.core.ui.feed.ad;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.dl.event.metrics.ImageTemplate;
import app.camera.videopreview.VideoPreviewHolder;

public final class BasePanel extends RecyclerView.ViewHolder {
    /**
     * Callers can reach the wrapped holder through this public field or through getHolder.
     */
    public final VideoPreviewHolder holder;

    public BasePanel(VideoPreviewHolder holder) {
        super(holder.getRoot());
        this.holder = holder;
    }

    public final void bindText(String text, int resultCount) {
        this.holder.bindText(text, resultCount);
    }

    public final void bindData(ImageTemplate input, int resultCode) {
        this.holder.bindData(input, resultCode);
    }

    public final void setVisible(boolean visible) {
        this.holder.setVisible(visible);
    }

    public final void reset() {
        this.holder.reset();
    }

    public final VideoPreviewHolder getHolder() {
        return this.holder;
    }
}
