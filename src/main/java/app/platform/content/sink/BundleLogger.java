/*
 * Builds one enabled EventFactory when the class loads and sends each logBundle call to it,
 * passing the event type and Bundle through unchanged.
 */
package app.platform.content.sink;

import android.os.Bundle;

import app.base.common.StringDecoder;
import sdk.analytics.version.Companion;
import app.analytics.event.impl.EventFactory;

public class BundleLogger {
    /**
     * Public and not final, so code elsewhere can replace it after the static block has set it.
     */
    public static EventFactory logger;

    static {
        StringDecoder.decode("Mh5YIQQSHlA2HjEYUCMMFQ91OgoGD0s=");
        EventFactory.Builder builder = Companion.newBuilder(StringDecoder.decode("IgtUMB8AIHQ="));
        builder.setEnabled(true);
        logger = builder.build();
    }

    public static void logBundle(int eventType, Bundle details) {
        logger.logEvent(eventType, details);
    }
}
