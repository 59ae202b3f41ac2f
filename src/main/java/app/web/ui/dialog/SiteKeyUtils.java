package app.web.ui.dialog;

import android.net.Uri;

/** The key a page's answers are kept under: its site (scheme and host), else the address as is. */
public class SiteKeyUtils {

    public static String normalizeUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) {
            return url;
        }
        return uri.getScheme() + "://" + uri.getHost();
    }
}
