/*
 * Reports whether a context is an activity that is finishing or, when DeviceFeatures.hasApi17 is
 * true, already destroyed; any other kind of context counts as not destroyed.
 */
package app.graphics.bitmap;

import android.app.Activity;
import android.content.Context;

import app.base.common.StringDecoder;
import app.camera.util.DeviceFeatures;

public class ActivityUtils {
    static {
        StringDecoder.decode("IAlNPBsIHkAAGQgGSg==");
    }

    public static boolean isActivityDestroyed(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || (DeviceFeatures.hasApi17 && activity.isDestroyed());
    }
}
