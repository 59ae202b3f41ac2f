package app.base.core.common.ad.exit;

import android.app.Activity;

import java.util.UUID;

import app.ads.nativead.CacheResponse;
import app.base.common.StringDecoder;
import app.cache.NativeAdCache;

/**
 * The native ad of the exit dialog: its position, the session of one showing, and the cached ad.
 */
public final class ExitAdManager {
    public static final ExitAdManager INSTANCE = new ExitAdManager();
    public static final String POSITION_ID = StringDecoder.decode("");

    public String sessionId = "";

    public final String getAdPositionId() {
        return POSITION_ID;
    }

    public final String getAdSessionId() {
        return sessionId;
    }

    /** The exit ad when one is cached for the position, else null. */
    public final CacheResponse getCachedAd(Activity activity) {
        if (NativeAdCache.getInstance().hasNoValidAd(POSITION_ID)) {
            return null;
        }
        sessionId = UUID.randomUUID().toString();
        return new CacheResponse(activity, POSITION_ID, null);
    }

    public final boolean isReady(CacheResponse ad) {
        return ad != null;
    }
}
