package app.camera.core.base.util;

import android.os.Build;

/**
 * What the device's camera API offers.
 */
public final class DeviceCompat {
    /** Camera.AutoFocusMoveCallback came with API 16. */
    public static final boolean SUPPORTS_AUTO_FOCUS_MOVE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    /** The preview may be restarted right after a picture is taken, without waiting. */
    public static final boolean FAST_PREVIEW_RESTART = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
}
