package app.core.base.api.common;

import android.content.Context;
import android.net.Uri;

/**
 * Opens the app's deep links for the modules that are handed one.
 */
public interface RouteHandler {
    /** Opens the link; false when it could not be opened. */
    boolean open(Context context, String link, int requestCode, String errorMessage, boolean fallbackOverlay);

    /** Whether the link is one of the app's routes. */
    boolean canHandle(String link);

    /** The deep link of a route path. */
    Uri toUri(String path);
}
