package app.camera.core.editor.config;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * Remote switches of the AI effect page.
 */
public final class AiEffectRemoteConfig {
    // Whether the page shows the entry to get more credits (remote switch, off unless set).
    public static boolean isEntryEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }
}
