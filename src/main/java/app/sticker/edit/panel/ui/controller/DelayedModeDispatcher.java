package app.sticker.edit.panel.ui.controller;

import app.filter.base.core.util.event.Analytics;
import app.account.dialog.SafetyChecks;
import app.photo.model.ViewController;

/**
 * Runs after a panel has been selected: locks the selected text and, after a short delay,
 * expands or collapses the selected panel depending on the pending type.
 */
public class DelayedModeDispatcher implements Analytics.Holder {

    public final StickerLayerController layerController;

    public DelayedModeDispatcher(StickerLayerController layerController) {
        this.layerController = layerController;
    }

    @Override
    public void showIndicatorView() {

        if (layerController.selectedText != null && !SafetyChecks.isCompromised()) {
            app.resource.base.cache.store.core.ResourceLocks.lockResource(String.valueOf(layerController.selectedText));
        }


        if (layerController.selectedPanel instanceof ViewController) {
            layerController.mapLayerController.getHandler(layerController.mapLayerController).postDelayed(() -> {

                // Expand
                if (layerController.pendingType == 0) {
                    ((ViewController) layerController.selectedPanel).expand();
                }

                // Collapse
                else if (layerController.pendingType == 1) {
                    ((ViewController) layerController.selectedPanel).collapse();
                }

            }, 200);
        }

    }
}
