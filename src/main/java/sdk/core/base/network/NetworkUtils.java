package sdk.core.base.network;

import android.content.Context;

/** Whether the device has a network, as the API client asks before a request (lib.core.ui.data.NetworkUtils answers). */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return lib.core.ui.data.NetworkUtils.isNetworkAvailable(context);
    }
}
