package app.base.core.common.surface;

import android.graphics.SurfaceTexture;

import app.camera.core.base.listener.SurfaceCallback;

/** Hears the texture the camera renderer makes for the camera to draw into. */
public interface SurfaceTextureCallback extends SurfaceCallback {
    @Override
    default void onSurfaceSizeChanged(int width, int height) {
    }
}
