package app.camera.ui;

import android.graphics.SurfaceTexture;

import com.bramerel.edit.free.view.CameraXView;

import app.callback2.SurfaceListener;

public final class CameraTextureListener implements SurfaceListener {
    public final CameraXView cameraView;

    public CameraTextureListener(CameraXView view) {
        this.cameraView = view;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // The texture is stored first, even when it is null, so openCamera and later code see the
        // current surface.
        CameraXView.setSurfaceTexture(cameraView, surfaceTexture);

        // surfaceTexture 可用且相机尚未打开时，打开相机
        if (surfaceTexture != null && CameraXView.getCamera(cameraView) == null) {
            CameraXView.openCamera(cameraView);
        }
    }

    @Override
    public void onSurfaceReleased() {}
}
