package app.camera.base.common.ui;

import app.base.common.StringDecoder;
import app.config.flags.Flags;

/**
 * Whether a page type asks the blur page to confirm first: only three page types do, and only while
 * the flag is on.
 */
public final class BlurConfirmPolicy {
    public static boolean of(String path) {
        if (path == null || !Flags.isEnabled()) {
            return false;
        }
        return path.equals(StringDecoder.decode("")) || path.equals(StringDecoder.decode(""))
                || path.equals(StringDecoder.decode(""));
    }
}
