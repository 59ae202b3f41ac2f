package app.camera.core.ui.camera;

import android.graphics.SurfaceTexture;

import com.bramerel.edit.free.view.CameraXView;

import app.base.core.common.surface.SurfaceTextureCallback;

public final class ViewSurfaceTextureCallback implements SurfaceTextureCallback {
    public final CameraXView cameraView;

    public ViewSurfaceTextureCallback(CameraXView view) {
        this.cameraView = view;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // The texture is stored first, even when it is null, so accessCreateController and later code see the
        // current surface.
        CameraXView.accessSetSurfaceTexture(cameraView, surfaceTexture);

        // surfaceTexture 可用且相机尚未打开时，打开相机
        if (surfaceTexture != null && CameraXView.accessCameraController(cameraView) == null) {
            CameraXView.accessCreateController(cameraView);
        }
    }
}
