package app.device.core.net;

import android.content.Context;

import app.device.ScreenState;

/** The type of the active network, as the device's metrics read it. */
public final class NetworkTypeHelper {

    private NetworkTypeHelper() {
    }

    /** ConnectivityManager.TYPE_* of the active network, -1 without one. */
    public static byte getNetworkType(Context context) {
        return ScreenState.NetworkUtils.getNetworkType(context);
    }
}
