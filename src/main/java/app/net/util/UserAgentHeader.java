package app.net.util;

import app.device.CoreSdk;

/** The value of the header a request names the app by: the app's user agent. */
public final class UserAgentHeader {

    private UserAgentHeader() {
    }

    public static String getHeaderValue() {
        return CoreSdk.getUserAgent();
    }
}
