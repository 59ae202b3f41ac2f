package app.camera.core.ui.camera;

import app.base.core.common.device.listener.GLSurfaceListener;

/**
 * Ignores both size reports and completion. Use it where a SizeListener is required but no
 * reaction is wanted.
 */
public final class GLViewListener implements GLSurfaceListener {
    @Override
    public void onSizeChanged(int width, int height) {}

    @Override
    public void release() {}
}
