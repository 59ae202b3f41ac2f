package app.base.common.core.stats.report.tracker;

import app.analytics.model.data.event.entity.TrackingEvent;
import app.platform.content.sink.AppEventLogger;

/**
 * Sends a statistics event through the app's event logger.
 */
public final class TrackingEventReporter {
    public static final TrackingEventReporter INSTANCE = new TrackingEventReporter();

    public final void track(TrackingEvent event) {
        AppEventLogger.logEvent(event.name, event.id, null);
    }
}
