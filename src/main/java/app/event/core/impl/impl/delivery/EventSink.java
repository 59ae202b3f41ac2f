package app.event.core.impl.impl.delivery;

import android.os.Bundle;

/**
 * Where numbered analytics events with their parameters are sent.
 */
public interface EventSink {
    Object send(int type, Bundle extra);
}
