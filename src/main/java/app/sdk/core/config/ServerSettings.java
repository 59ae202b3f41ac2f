package app.sdk.core.config;

import java.util.List;

import app.device.CoreSdk;

/**
 * Where the app's own server is reached: the first of the app's hosts (the system property or
 * manifest meta-data "app.hosts", see {@link CoreSdk#getHostList()}).
 */
public final class ServerSettings {
    public static final String DEFAULT_URL = "http://127.0.0.1:8370";

    private ServerSettings() {
    }

    public static String getBaseUrl() {
        List<String> hosts = CoreSdk.getHostList();
        return hosts.isEmpty() ? DEFAULT_URL : hosts.get(0);
    }

    public static String url(String path) {
        String base = getBaseUrl();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return path.startsWith("/") ? base + path : base + "/" + path;
    }
}
