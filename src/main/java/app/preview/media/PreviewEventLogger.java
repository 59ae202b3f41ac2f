package app.preview.media;

import app.platform.content.sink.AppEventLogger;

/**
 * Stateless wrapper that supplies the defaults for AppEventLogger's long parameter lists.
 */
public final class PreviewEventLogger {

    public static final PreviewEventLogger INSTANCE = new PreviewEventLogger();

    /**
     * Only the three given strings are passed; all other arguments are null.
     */
    public final void logEvent(String str1, String str2, String str3) {

        // the mask marks every parameter after the first three as defaulted
        AppEventLogger.logEvent(str1, str2, str3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064, null);

    }

    /**
     * Only the two given strings are passed; all other arguments are null.
     */
    public final void track(String str1, String str2) {
        // the mask marks every parameter after the first two as defaulted
        AppEventLogger.trackEvent(str1, str2, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }
}
