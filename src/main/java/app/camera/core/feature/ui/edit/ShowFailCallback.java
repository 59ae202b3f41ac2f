/*
 * Ad event callback that shows a toast for both of its events: one string on failure and another
 * on showIndicatorView. The first takes its context from the controller's map view, the second
 * from its root view.
 */
package app.camera.core.feature.ui.edit;

import app.camera.core.feature.ui.ads.AdEventCallback;
import app.toast2.ToastUtils;

import com.lanbezo.camerahorcts.R;

public class ShowFailCallback implements AdEventCallback.Companion {
    public final MapLayerController controller;

    public ShowFailCallback(MapLayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailed() {
        ToastUtils.showToast(MapLayerController.getMapView(controller).getContext(), R.string.ai6);
    }

    @Override
    public void showIndicatorView() {
        ToastUtils.showToast(MapLayerController.getRootView(controller).getContext(), R.string.aie);
    }
}
