package app.push.receiver2;

import android.os.Bundle;

import app.base.lib.kit.event.EventIdReporter;

/**
 * The push module's event channel: the push events of the app (message taken, token arrived,
 * link opened) go to the app's event reporter.
 */
public class PushSdk {
    private static final PushSdk INSTANCE = new PushSdk();

    public static PushSdk getInstance() {
        return INSTANCE;
    }

    /** The module's configuration for its event requests: the app's version code. */
    public static PushSdkConfig getConfig() {
        return new PushSdkConfig(app.device.CoreSdk.getVersionCode());
    }

    public void sendEvent(int eventId, Bundle params) {
        EventIdReporter.report(eventId, params);
    }

    public void send(int eventId, Bundle params) {
        sendEvent(eventId, params);
    }
}
