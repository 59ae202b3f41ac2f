// A stand-in for the GPU image engine's renderer (GL), which these machines lack: it keeps the
// picture it is given.
package app.gpu.image.engine.core.output;

import android.graphics.Bitmap;

import app.gpu.image.engine.core.filter.base.ImageFilter;

public final class ImageRenderer {
    public Bitmap image;

    public ImageRenderer(ImageFilter filter) {
    }

    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        image = bitmap;
    }

    public void deleteImage() {
        image = null;
    }
}
