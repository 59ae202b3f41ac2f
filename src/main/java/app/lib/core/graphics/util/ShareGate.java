package app.lib.core.graphics.util;

import android.content.Context;

import app.base.common.core.flags.CameraPageFlags;

/**
 * Whether the result page checks the camera before its first share (a stored switch, off unless
 * set).
 */
public final class ShareGate {
    public static final String KEY = "share_gate";

    private ShareGate() {
    }

    public static boolean isEnabled(Context context) {
        return CameraPageFlags.getFlag(KEY, false);
    }
}
