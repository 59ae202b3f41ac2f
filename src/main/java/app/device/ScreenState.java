package app.device;

import android.content.Context;

import sdk.analytics.core.util.NetworkUtil;

/** The device's state as a request's metrics record it: the type of its network. */
public final class ScreenState {

    private ScreenState() {
    }

    public static final class NetworkUtils {

        private NetworkUtils() {
        }

        /** The type of the active network (ConnectivityManager.TYPE_*), -1 without one. */
        public static byte getNetworkType(Context context) {
            return (byte) NetworkUtil.getNetworkType(context);
        }
    }
}
