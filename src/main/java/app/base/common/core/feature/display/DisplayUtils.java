package app.base.common.core.feature.display;

import android.graphics.Bitmap;

/**
 * Holds the picture that a tool page shows until the page is left.
 */
public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public Bitmap bitmap;

    public final void release() {
        bitmap = null;
    }
}
