/*
 * Forwards camera readiness and preview frames to a camera view. Frame bytes pass straight to the
 * view. Readiness shows the view's loading indicator through a post to the view's message queue.
 */
package app.camera.core.ui.camera;

import android.widget.FrameLayout;

import com.bramerel.edit.free.view.CameraXView;

import app.base.core.common.device.CameraController;
import app.camera.LoadingView2;

public final class ViewPictureCallback implements CameraController.PictureCallback {
    public final CameraXView cameraView;

    public ViewPictureCallback(CameraXView cameraView) {
        this.cameraView = cameraView;
    }

    /**
     * Does nothing when the view has no loading view.
     */
    public static final void notifyReady(CameraXView cameraXView) {
        LoadingView2 loadingView = CameraXView.accessLoadingView(cameraXView);
        if (loadingView != null) {
            loadingView.show();
        }
    }

    @Override
    public void onCameraReady() {
        FrameLayout container = cameraView;
        if (container != null) {
            CameraXView cameraXView = cameraView;
            // Posting runs the show call on the view's UI thread, whichever thread delivers the
            // ready event.
            container.post(() -> notifyReady(cameraXView));
        }
    }

    @Override
    public void onPreviewFrame(byte[] data) {
        CameraXView.accessOnPictureData(cameraView, data);
    }
}
