package app.nox.util;

import android.os.Bundle;

/**
 * Sends the update SDK's events (AnalyticsEvents bundles) to its log server, which is not rebuilt:
 * nothing is sent.
 */
public class NeptuneSender {

    public static void send(int eventId, Bundle params, boolean immediately) {
    }
}
