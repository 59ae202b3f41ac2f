package app.device.core.net;

import android.content.Context;

import app.device.ScreenState;

/**
 * The type of the active network, as the device's metrics read it: only forwards to ScreenState.NetworkUtils.getNetworkType.
 * ParamHelper.getNetStatus switches on the library's own network classes (9, 2-5), which the tree does not name, so for
 * Wi-Fi and mobile (TYPE_WIFI, TYPE_MOBILE) it answers its default.
 */
public final class NetworkTypeHelper {

    private NetworkTypeHelper() {
    }

    /** ConnectivityManager.TYPE_* of the active network, -1 without one. */
    public static byte getNetworkType(Context context) {
        return ScreenState.NetworkUtils.getNetworkType(context);
    }
}
