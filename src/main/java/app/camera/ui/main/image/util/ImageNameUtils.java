package app.camera.ui.main.image.util;

import android.graphics.Bitmap;

/**
 * The display name of a picture saved to the gallery: the given name, the picture's size and its
 * kind (png when it has transparency, else jpg).
 */
public final class ImageNameUtils {
    private ImageNameUtils() {
    }

    public static String buildName(String name, Bitmap bitmap, boolean hasAlpha) {
        String base = name == null || name.isEmpty() ? "image" : name;
        return base + "_" + bitmap.getWidth() + "x" + bitmap.getHeight() + (hasAlpha ? ".png" : ".jpg");
    }
}
