package app.push.receiver2;

import app.sdk.core.config.ServerSettings;

/** Where the push module's event requests go: the app's own server (ServerSettings, the first of app.hosts). */
public final class PushServerUrl {

    private PushServerUrl() {
    }

    public static String getBaseUrl() {
        return ServerSettings.getBaseUrl();
    }
}
