package app.camera.ui;

import com.bramerel.edit.free.view.CameraXView;

import app.base.ui.common.preview.CameraController;

/**
 * Ties camera start and stop lifecycle events to the CameraXView.
 */
public final class Analytics2 implements CameraController.StateListener {
    public final CameraXView cameraView;

    public Analytics2(CameraXView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onCameraStop() {
        cameraView.stopCamera();
    }

    @Override
    public void onCameraStart() {
        // The one-time init runs only on the first start; clearing the flag afterwards keeps later
        // restarts from reinitialising.
        if (cameraView.getInitCamera()) {
            CameraXView.initCamera(cameraView);
            cameraView.setInitCamera(false);
        }
        cameraView.startCamera();
    }
}
