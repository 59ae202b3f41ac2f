// A stand-in for the GPU image engine's offscreen buffer (EGL pbuffer), which these machines lack:
// its picture is a copy of the renderer's.
package app.gpu.image.engine.core.output;

import android.graphics.Bitmap;

public final class PixelBuffer {
    public ImageRenderer renderer;

    public PixelBuffer(int width, int height) {
    }

    public void setRenderer(ImageRenderer renderer) {
        this.renderer = renderer;
    }

    public Bitmap getBitmap() {
        Bitmap image = renderer != null ? renderer.image : null;
        return image != null ? image.copy(Bitmap.Config.ARGB_8888, true) : null;
    }

    public void destroy() {
        renderer = null;
    }
}
