package app.camera.core.base.listener;

import android.graphics.SurfaceTexture;

import app.callback2.DimensionCallback;

/**
 * Hears the preview surface: the texture the camera draws into once the renderer has made it, and the
 * size the view measured.
 */
public interface SurfaceCallback extends DimensionCallback {
    void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);

    void onSurfaceSizeChanged(int width, int height);

    @Override
    default void onSizeChanged(int width, int height) {
        onSurfaceSizeChanged(width, height);
    }

    @Override
    default void onDimensionsChanged() {
    }
}
