package app.device2;

import android.content.Context;

/** The device's id as a crash report names it: the device id of DeviceIds. */
public final class DeviceIdReader {

    private DeviceIdReader() {
    }

    public static String readDeviceId(Context context) {
        return DeviceIds.getDeviceId();
    }
}
