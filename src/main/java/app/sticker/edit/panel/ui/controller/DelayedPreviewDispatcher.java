package app.sticker.edit.panel.ui.controller;

import app.filter.base.core.util.event.Analytics;
import app.account.dialog.SafetyChecks;
import app.sticker.edit.panel.ui.controller.result.DisplayUtils;
import app.sticker.edit.panel.ui.controller.result.ResultKt;

/**
 * Locks the current item if needed and, after a short delay, refreshes or finishes
 * the selected panel.
 */
public class DelayedPreviewDispatcher implements Analytics.Holder {

    public final StickerEditSession editSession;

    public DelayedPreviewDispatcher(StickerEditSession editSession) {
        this.editSession = editSession;
    }

    @Override
    public void showIndicatorView() {

        if (editSession.cameraLauncher != null && !SafetyChecks.isCompromised()) {
            app.resource.base.cache.store.core.ResourceLocks.lockResource(editSession.cameraLauncher.getLockKey());
            editSession.cameraLauncher.setLocked(true);
        }

        editSession.mapLayerController.getHandler(editSession.mapLayerController).postDelayed(() -> {
            if (editSession.selectedPanel instanceof DisplayUtils) {
                ((DisplayUtils) editSession.selectedPanel).refresh();
            }

            if (editSession.selectedPanel instanceof ResultKt) {
                ((ResultKt) editSession.selectedPanel).finishResult();
            }

        }, 200);
    }
}
