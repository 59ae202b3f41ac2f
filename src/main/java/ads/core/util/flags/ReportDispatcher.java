package ads.core.util.flags;

import app.ads.extras.AdReportBatcher;

/** Sends the ad reports that wait in the queue now, instead of with the next batch. */
public final class ReportDispatcher {
    private ReportDispatcher() {
    }

    public static void dispatch() {
        AdReportBatcher.flush();
    }
}
