package app.home.main.feed.config;

import app.cache.update.CloudStorage;

/** The remote switch of the video list's entry row (off unless the cloud settings turn it on). */
public final class FeatureSwitch {
    public static final String KEY = "video_list_entry";

    private FeatureSwitch() {
    }

    public static boolean isFeatureOn() {
        return CloudStorage.getInt(KEY, 0) == 1;
    }
}
