package sdk.analytics.core.tracking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the phone-state permission is granted (the events then carry the region and device id). */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    public static boolean isGranted(Context context) {
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
