package app.event.core.impl.impl.delivery;


/**
 * Where numbered analytics events with their parameters are sent.
 */
public interface EventSink {
}
