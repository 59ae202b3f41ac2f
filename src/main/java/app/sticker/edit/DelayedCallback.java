/*
 * Runs as an Analytics.Holder task for a StickerEditCallback: it saves the rendered sticker for
 * the current item when there is one and EnvironmentCheck.isCompromised() is false, then schedules
 * a delayed preview step.
 */
package app.sticker.edit;

import app.lib.core.core.core.task.Analytics;
import app.service.core.entry.worker.core.StickerSaver;
import app.sticker.core.core.EnvironmentCheck;
import app.sticker.core.ui.page.edit.preview.PreviewPanel;

public class DelayedCallback implements Analytics.Holder {
    public final StickerEditCallback this$1;

    public DelayedCallback(StickerEditCallback o) {
        this$1 = o;
    }

    @Override
    public void run() {
        if (StickerEditCallback.getCurrentItem(this$1) != null && !EnvironmentCheck.isCompromised()) {
            StickerSaver.saveRenderedStickerAsync(String.valueOf(StickerEditCallback.getCurrentItem(this$1)));
        }
        // The pending panel is read when the 200 ms delay expires, not when run() starts, so a
        // selection made in between is the one that gets onDelayed.
        MapLayerController.getHandler(this$1.this$0).postDelayed(() -> {
            if (StickerEditCallback.getPendingPanel(this$1) instanceof PreviewPanel) {
                ((PreviewPanel) StickerEditCallback.getPendingPanel(this$1)).onDelayed();
            }
        }, 200L);
    }
}
