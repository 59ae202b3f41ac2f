package app.analytics.events.cache.store;

import app.base.common.StringDecoder;

/** Whether a download's URL names a file of the hidden kind that gets a folder of its own. */
public final class UrlPolicy {

    private UrlPolicy() {
    }

    public static boolean isAllowed(String url) {
        String suffix = StringDecoder.decode("");
        return url != null && !suffix.isEmpty() && url.endsWith(suffix);
    }
}
