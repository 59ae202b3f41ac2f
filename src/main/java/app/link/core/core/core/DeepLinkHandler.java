package app.link.core.core.core;

import android.content.Context;
import android.net.Uri;

import app.intent.router.LinkRouter;

/** The links a web page of the app opens in the app itself: any that is not a web page's (http/https). */
public final class DeepLinkHandler {

    public static String parse(String url) {
        if (url == null) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https")) {
            return null;
        }
        return url;
    }

    public static void open(Context context, String link) {
        LinkRouter.openUri(context, link);
    }
}
