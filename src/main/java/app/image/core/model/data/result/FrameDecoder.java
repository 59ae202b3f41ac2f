package app.image.core.model.data.result;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.gpu.image.engine.core.filter.base.ImageFilter;

/**
 * Decodes a downloaded picture and names the filters to lay over it (none unless set).
 */
public final class FrameDecoder {
    public ImageFilter filter;
    public ImageFilter overlayFilter;

    public final boolean isValid() {
        return true;
    }

    public final Bitmap decode(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public final ImageFilter getFilter() {
        return filter;
    }

    public final ImageFilter getOverlayFilter() {
        return overlayFilter;
    }
}
