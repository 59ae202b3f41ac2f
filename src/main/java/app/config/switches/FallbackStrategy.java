package app.config.switches;

import app.cache.prefs.CacheManager;
import app.config.remote.RemoteConfigAccessor;
import app.base.common.StringDecoder;

public class FallbackStrategy implements FeatureSwitches {

    // decoded at class load; the result is not kept
    static {
        StringDecoder.decode("");
    }

    // a negative limit means no limit
    @Override
    public boolean isPrimaryEnabled() {
        int current = CacheManager.getCounts().getCountA();
        int limit = RemoteConfigAccessor.getQuaternaryLimit();
        return limit < 0 || current < limit;
    }

    @Override
    public boolean isSecondaryEnabled() {
        return false;
    }

    @Override
    public boolean isTertiaryEnabled() {
        int current = CacheManager.getCounts().getCountB();
        int limit = RemoteConfigAccessor.getWindowSize();
        return limit < 0 || current < limit;
    }

    @Override
    public boolean isQuaternaryEnabled() {
        int current = CacheManager.getCounts().getCountC();
        int limit = RemoteConfigAccessor.getTertiaryLimit();
        return limit < 0 || current < limit;
    }

    @Override
    public boolean isQuinaryEnabled() {
        int current = CacheManager.getCounts().getCountD();
        int limit = RemoteConfigAccessor.getPrimaryLimit();
        return limit < 0 || current < limit;
    }

    @Override
    public boolean isSenaryEnabled() {
        int current = CacheManager.getCounts().getCountE();
        int limit = RemoteConfigAccessor.getSenaryLimit();
        return limit < 0 || current < limit;
    }
}
