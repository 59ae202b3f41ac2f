/*
 * Relays camera lifecycle events to a camera view. A stop is forwarded to the view as is. A start
 * refreshes the renderer only while the view's init flag is set, then reports the camera opened.
 */
package app.camera.core.ui.camera;

import com.bramerel.edit.free.view.CameraXView;

import app.base.core.common.device.CameraController;

public final class CameraStatusCallback implements CameraController.StateListener {
    public final CameraXView cameraView;

    public CameraStatusCallback(CameraXView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onCameraStop() {
        cameraView.stopCamera();
    }

    @Override
    public void onCameraStart() {
        if (cameraView.getInitCamera()) {
            CameraXView.accessUpdateRenderer(cameraView);
            // Clearing the flag after the update means later starts skip the renderer refresh.
            cameraView.setInitCamera(false);
        }
        cameraView.onCameraOpened();
    }
}
