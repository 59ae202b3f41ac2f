package app.net.util;

import app.device2.DeviceIds;

/** The value of the header a request names the device by: its device id. */
public final class Analytics {

    private Analytics() {
    }

    public static String getHeaderValue() {
        return DeviceIds.getDeviceId();
    }
}
