package app.common.lib.util.web.router;

import android.content.Context;

import app.intent.router.LinkRouter;

/**
 * Opens a link that the start screen was handed: the app's routes take it, else the browser.
 */
public final class LinkOpener {
    public static final LinkOpener INSTANCE = new LinkOpener();

    private LinkOpener() {
    }

    public final void open(String link, Context context, String source) {
        if (context == null || link == null || link.length() == 0) {
            return;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            LinkRouter.openInBrowser(context, link);
        } else {
            LinkRouter.openUri(context, link);
        }
    }
}
