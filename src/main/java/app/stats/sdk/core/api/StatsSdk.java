/*
 * Sends ad statistics events through EventReporter only after the static initialized flag is set;
 * before that, each event is dropped with a warning log.
 */
package app.stats.sdk.core.api;

import app.stats.sdk.core.api.report.EventReporter;

public class StatsSdk {
    public static volatile boolean initialized = false;

    /**
     * Synchronized on the class, so concurrent callers report one event at a time.
     */
    public static synchronized void onAdEvent(app.stats.sdk.core.api.model.event.data.AdStatsEvent event) {
        if (initialized) {
            try {
                // Any Throwable is caught and logged, so a reporting failure never reaches the
                // caller.
                EventReporter.send(event);
            } catch (Throwable t) {
                app.stats.sdk.core.api.report.log.Logger.error("UROIStatsSdk", "onAdEvent", "exception", t);
            }
        } else {
            app.stats.sdk.core.api.report.log.Logger.warn("UROIStatsSdk", "onAdEvent", "need init first");
        }
    }
}
