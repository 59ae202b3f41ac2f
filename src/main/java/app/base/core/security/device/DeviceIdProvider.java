package app.base.core.security.device;

import android.content.Context;

import app.device2.DeviceIds;

/** The device id the security headers carry: the app's device id (DeviceIds). */
public final class DeviceIdProvider {

    /** Nothing to prepare: the id is read on each call. */
    public static void initialize() {
    }

    public static String getDeviceId(Context context) {
        return DeviceIds.getDeviceId();
    }
}
