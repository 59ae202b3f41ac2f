package app.analytics.util;

import android.content.Context;

/** When the analytics last sent: the last upload time. */
public final class LastUploadTimeHelper {

    private LastUploadTimeHelper() {
    }

    public static long getLastTime(Context context) {
        return EventUploadPrefs.getLastUploadTime();
    }
}
