package app.storage.pref.editor;

import com.lanbezo.camerahorcts.R;

/**
 * Build facts the application start reads: whether this is a debug build, and the package name the
 * app is built for (the package of its R class), which the running package is checked against.
 */
public final class DisplayUtils {
    public static final boolean DEBUG = false;

    public static boolean isDebugMode() {
        return DEBUG;
    }

    public static String showIndicatorView() {
        return R.class.getPackage().getName();
    }
}
