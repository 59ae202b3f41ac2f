package app.analytics.event;

import app.analytics.event.impl.EventFactory;
import app.analytics.model.EventType;

/**
 * Makes the event factory under which a group of reports is sent: not sampled, sent at once.
 */
public final class EventFactories {

    public static EventFactory create(String name) {
        return new EventFactory(name, EventType.UNKNOWN.ordinal(), false, true);
    }
}
