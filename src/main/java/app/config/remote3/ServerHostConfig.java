package app.config.remote3;

import java.util.List;

import app.device.CoreSdk;

/**
 * The addresses of the app's own servers. They come from the app's settings (the hosts that the
 * manifest's meta-data "app.hosts" lists, see CoreSdk.getHostList): the first host is the default one
 * that requests go to, the second, where there is one, the fallback.
 */
public final class ServerHostConfig {

    private ServerHostConfig() {
    }

    public static String getDefaultHost() {
        List<String> hosts = CoreSdk.getHostList();
        return hosts.isEmpty() ? "" : withSlash(hosts.get(0));
    }

    public static String getBaseUrl() {
        return getDefaultHost();
    }

    /** The sign-in page is served from the default host. */
    public static String getLoginUrl() {
        return getDefaultHost();
    }

    private static String withSlash(String host) {
        return host.endsWith("/") ? host : host + "/";
    }
}
