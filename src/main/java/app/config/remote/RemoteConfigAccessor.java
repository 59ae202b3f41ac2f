package app.config.remote;

import androidx.annotation.NonNull;

import app.cache.prefs.state.BusinessLimitConfig;

public class RemoteConfigAccessor {
    @NonNull
    public static BusinessLimitConfig getDefaultConfig() {
        return RemoteLimitConfig.getInstance().getConfig(1);
    }

    public static int getPrimaryLimit() {
        return getDefaultConfig().counters.primaryLimit;
    }

    public static int getTertiaryLimit() {
        return getDefaultConfig().counters.tertiaryLimit;
    }

    public static int getQuaternaryLimit() {
        return getDefaultConfig().counters.quaternaryLimit;
    }

    public static int getSenaryLimit() {
        return getDefaultConfig().counters.senaryLimit;
    }

    public static int getWindowSize() {
        return getDefaultConfig().counters.windowSize;
    }
}
