package app.device2;

import android.content.Context;
import android.provider.Settings;

/** Sampling gate: a device falls in one of 100 buckets (by its ANDROID_ID); a percent lets the buckets below it in. */
public final class DeviceSamplingGate {

    private DeviceSamplingGate() {
    }

    public static int bucket(Context context) {
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? 0 : Math.abs(id.hashCode() % 100);
    }

    public static boolean isAllowed(Context context, int percent) {
        return bucket(context) < percent;
    }

    public static boolean isEnabled(Context context, int percent) {
        return isAllowed(context, percent);
    }
}
