package lib.platform.core.net;

import android.content.Context;

/** Whether the device has a network (the tree's network check, lib.core.ui.data.NetworkUtils). */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return lib.core.ui.data.NetworkUtils.isNetworkAvailable(context);
    }
}
