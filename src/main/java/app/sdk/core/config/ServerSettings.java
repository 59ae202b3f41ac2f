package app.sdk.core.config;

/**
 * Where the app's own server is reached: the system property "app.server.url", else this machine.
 */
public final class ServerSettings {
    public static final String PROPERTY = "app.server.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8808";

    private ServerSettings() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty(PROPERTY);
        return url == null || url.isEmpty() ? DEFAULT_URL : url;
    }

    public static String url(String path) {
        String base = getBaseUrl();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return path.startsWith("/") ? base + path : base + "/" + path;
    }
}
