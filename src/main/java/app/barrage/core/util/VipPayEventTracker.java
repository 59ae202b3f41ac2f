package app.barrage.core.util;

import app.platform.content.sink.AppEventLogger;

/**
 * Records in the app's event log that the VIP page starts a purchase.
 */
public final class VipPayEventTracker {
    public static final VipPayEventTracker INSTANCE = new VipPayEventTracker();

    public final void send() {
        AppEventLogger.logEvent("vip_page_pay");
    }
}
