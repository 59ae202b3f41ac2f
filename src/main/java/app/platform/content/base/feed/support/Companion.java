package app.platform.content.base.feed.support;

import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;
import app.promo.core.data.cache.model.PromoItem;

/**
 * Logs impression and click events for promo items.
 */
public final class Companion {
    public static final Companion INSTANCE = new Companion();

    public final void logImpression(PromoItem item, Integer page, String source) {
        if (item == null) return;
        String contentType = typeOf(item);
        String url = resolveUrl(item);
        String pageStr = page == null ? null : page.toString();
        AppEventLogger.logEvent(StringDecoder.decode(""), null, source, url, null, contentType, null, pageStr, null, null, null, null, 3922, null);
    }

    public final String typeOf(PromoItem item) {
        return item.isAd() ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public final void logClick(PromoItem item, Integer page, String source) {
        if (item == null) return;
        String contentType = typeOf(item);
        String url = resolveUrl(item);
        boolean containsMarker = url != null && StringsKt.contains(url, StringDecoder.decode(""), false);
        if (containsMarker) {
            AppEventLogger.logEventEx(StringDecoder.decode(""), null, null, source, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, 130934, null);
        }
        String pageStr = page == null ? null : page.toString();
        AppEventLogger.logEventEx(StringDecoder.decode(""), null, null, source, url, null, contentType, null, null, null, pageStr, null, null, null, null, null, null, 129958, null);
    }

    public final String resolveUrl(PromoItem item) {
        if (item.hasUrl()) {
            String url = item.getUrl();
            if (url != null && !StringsKt.isBlank(url)) {
                UrlHelpers helper = UrlHelpers.INSTANCE;
                String link = item.getUrl();
                Preconditions2.record(link);
                return helper.resolveLink(link);
            }
        }
        return item.getUrl();
    }
}
