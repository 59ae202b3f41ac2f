package app.shell.core.graphics.gpu.sticker.filter;

import android.graphics.Canvas;

/**
 * An overlay that a picture is rendered through (ImageViewModel.applyOverlay): it draws itself over
 * the picture on the renderer's canvas, and lets its own bitmaps go once used.
 */
public abstract class RenderOverlay {
    public abstract void draw(Canvas canvas);

    public void recycle() {
    }
}
