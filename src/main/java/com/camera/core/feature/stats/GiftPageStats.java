package com.camera.core.feature.stats;

/**
 * Events of the gift (unlock) page, logged with the app's analytics: the parameters in the order
 * the app's analytics names them; a null parameter is left out. The trailing mask and marker are
 * the default-argument mask of the call and are not sent.
 */
public final class GiftPageStats {

    public static final void trackStart(String name, String text, String from, String type, String session,
                                        String detail, String category, String target, String style,
                                        String placement, String url, String result, int mask, Object marker) {
        app.base.core.common.stats.Analytics.send(app.base.core.common.stats.Analytics.toBundle(
                name, text, from, type, session, detail, category, target, style, placement, url, result));
    }

    public static final void logEvent(String name, String text, String from, String type, String session,
                                      String detail, String category, String target, String style, String placement,
                                      String url, String result, String resultInfo, String flag, String position,
                                      String container, String extra, int mask, Object marker) {
        app.base.core.common.stats.Analytics.send(app.base.core.common.stats.Analytics.toBundle(
                name, text, from, type, session, detail, category, target, style, placement, url, result,
                resultInfo, flag, position, container, extra));
    }
}
