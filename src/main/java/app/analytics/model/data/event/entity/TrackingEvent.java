package app.analytics.model.data.event.entity;

/**
 * One statistics event: its name and the id of the item it is about.
 */
public final class TrackingEvent {
    public final String name;
    public final String id;

    public TrackingEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
