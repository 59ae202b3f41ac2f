package app.base.lib.kit.crop.widget;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.base.lib.kit.crop.type.CropType;

/**
 * Cuts a taken picture to the frame of the preview.
 */
public class CropRenderer {

    /** The centred part of a width x height picture with the frame's ratio. */
    public static Rect cropRect(int width, int height, CropType type) {
        float ratio = type.getRatio();
        int w = width;
        int h = Math.round(width / ratio);
        if (h > height) {
            h = height;
            w = Math.round(height * ratio);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public Bitmap crop(Bitmap source, CropType type) {
        Rect r = cropRect(source.getWidth(), source.getHeight(), type);
        return Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height());
    }
}
