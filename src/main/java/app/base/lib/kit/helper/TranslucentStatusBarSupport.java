package app.base.lib.kit.helper;

import android.os.Build;

/**
 * Whether the page can draw under a translucent status bar.
 */
public final class TranslucentStatusBarSupport {
    public static final TranslucentStatusBarSupport INSTANCE = new TranslucentStatusBarSupport();

    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
