package app.device.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network, as a request's parameters name it. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The active network's type name (e.g. "WIFI"), "" without one. */
    public static String getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
