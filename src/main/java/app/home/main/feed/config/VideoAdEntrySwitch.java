package app.home.main.feed.config;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/** The remote switch of the video list's entry row (off unless the cloud settings turn it on). */
public final class VideoAdEntrySwitch {
    public static final String KEY = StringDecoder.decode("");

    private VideoAdEntrySwitch() {
    }

    public static boolean isFeatureOn() {
        return CloudStorage.getInt(KEY, 0) == 1;
    }
}
