package app.ads.core.mediation.util;

import java.util.UUID;

/** The ids the ad reports carry: one for the app's run, a new one for each load report. */
public final class AdUtil {
    public static final String sessionId = UUID.randomUUID().toString();

    private AdUtil() {
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static String getRequestId() {
        return UUID.randomUUID().toString();
    }
}
