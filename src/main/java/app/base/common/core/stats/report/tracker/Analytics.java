package app.base.common.core.stats.report.tracker;

import app.analytics.model.data.event.entity.TrackingEvent;
import app.platform.content.sink.AppEventLogger;

/**
 * Sends a statistics event through the app's event logger.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public final void track(TrackingEvent event) {
        AppEventLogger.logEvent(event.name, event.id, null);
    }
}
