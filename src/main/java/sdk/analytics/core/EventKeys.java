package sdk.analytics.core;

/** The event keys the analytics collect by their names (read by reflection; none are named here yet). */
public final class EventKeys {

    private EventKeys() {
    }
}
