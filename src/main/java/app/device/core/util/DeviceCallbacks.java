package app.device.core.util;

/**
 * Callbacks of the device facts the app learns at run time.
 */
public final class DeviceCallbacks {

    private DeviceCallbacks() {
    }

    /** Told the id the running build has (its TINKER_ID). */
    public interface DeviceCallback {
        void onEvent(String device);
    }
}
