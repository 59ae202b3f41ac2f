package app.cache.disk.decoder.analytics.data.feed.model;

import app.base.common.StringDecoder;

public final class Analytics
{
    public static final boolean DEBUG;

    public static final String TAG;

    static {
        DEBUG = false;
        TAG = Analytics.DEBUG ? StringDecoder.decode("") : "";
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
