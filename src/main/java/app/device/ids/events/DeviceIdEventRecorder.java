package app.device.ids.events;

import android.content.Context;

import app.platform.content.sink.AppEventLogger;

/**
 * Records the steps of the device-id SDK (its init and queries) as app events.
 */
public final class DeviceIdEventRecorder {

    private DeviceIdEventRecorder() {
    }

    public static void recordEvent(Context context, String step) {
        if (context != null) {
            AppEventLogger.logEvent((Object) step);
        }
    }
}
