package app.cache.disk.decoder.analytics.data.feed.model;

import app.base.common.StringDecoder;

public final class FeedDebugConfig
{
    public static final boolean DEBUG;

    public static final String TAG;

    static {
        DEBUG = false;
        TAG = FeedDebugConfig.DEBUG ? StringDecoder.decode("") : "";
    }

    public static final boolean isDebug()
    {
        return DEBUG;
    }

    public static final String getTag()
    {
        return TAG;
    }
}
