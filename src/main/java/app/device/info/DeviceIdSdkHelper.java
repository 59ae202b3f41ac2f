package app.device.info;

import android.content.Context;

import app.device.CoreSdk;
import app.device.id.DeviceIdManager;

/**
 * Device id at the splash screen: setup starts the device-id SDK with the app's key (once per
 * process), load asks it for the device id so that the id is cached for later use.
 */
public final class DeviceIdSdkHelper {

    private DeviceIdSdkHelper() {
    }

    public static void setup() {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return;
        }
        DeviceIdManager.init(context, CoreSdk.getAppKey(), CoreSdk.getAppKey());
    }

    /** The device id, or null while the SDK is not ready. */
    public static String load() {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return null;
        }
        return DeviceIdManager.getQueryId(context, CoreSdk.getAppKey(), CoreSdk.getChannelId());
    }
}
