package app.core.base.api.common;

import android.content.Context;
import android.net.Uri;

/**
 * Opens the app's deep links for the modules that are handed one; the url helpers' router
 * (app.web.url.UrlRouter) under its own names.
 */
public interface RouteHandler extends app.web.url.UrlRouter {
    /** Opens the link; false when it could not be opened. */
    boolean open(Context context, String link, int requestCode, String errorMessage, boolean fallbackOverlay);

    /** Whether the link is one of the app's routes. */
    boolean canHandle(String link);

    /** The deep link of a route path. */
    Uri toUri(String path);

    @Override
    default boolean launch(Context context, String protocol, int requestCode, String title, boolean needLogin) {
        return open(context, protocol, requestCode, title, needLogin);
    }

    @Override
    default Uri buildUri(String uriString) {
        return toUri(uriString);
    }
}
