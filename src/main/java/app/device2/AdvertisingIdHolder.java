package app.device2;

/** The advertising id as the device's id service gave it (nothing here connects one: not enabled, no id). */
public final class AdvertisingIdHolder {

    public static boolean enabled;

    public static String advertisingId;

    private AdvertisingIdHolder() {
    }
}
