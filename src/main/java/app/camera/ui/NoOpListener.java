package app.camera.ui;

import app.base.lib.common.camera.preview.SizeListener;

/**
 * Ignores both size reports and completion. Use it where a SizeListener is required but no
 * reaction is wanted.
 */
public final class NoOpListener implements SizeListener {
    @Override
    public void onSize(int width, int height) {}

    @Override
    public void onDone() {}
}
