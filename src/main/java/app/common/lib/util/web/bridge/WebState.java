package app.common.lib.util.web.bridge;

/**
 * Whether the link that opened the app has been handled by a web page.
 */
public final class WebState {
    public static volatile boolean consumed;

    private WebState() {
    }
}
