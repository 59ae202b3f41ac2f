package app.camera.core.session;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * Remote switches of the camera session.
 */
public final class AppFlags {
    // Whether credits for AI effects are on (remote switch, off unless set).
    public static boolean isEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }
}
