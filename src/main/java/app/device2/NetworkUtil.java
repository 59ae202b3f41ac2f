package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks: whether the active network is of a given type (ConnectivityManager.TYPE_*).
 */
public class NetworkUtil {
    public static boolean isNetworkType(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == type;
    }

    /** Whether this device falls in the given percent of devices (DeviceSamplingGate's buckets). */
    public static boolean isAllowed(Context context, int percent) {
        return DeviceSamplingGate.isAllowed(context, percent);
    }
}
