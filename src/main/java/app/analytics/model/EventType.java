package app.analytics.model;

/**
 * The category of an analytics event: UNKNOWN until a builder gives it one.
 */
public enum EventType {
    UNKNOWN,
    STANDARD
}
