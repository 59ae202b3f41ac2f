package app.base.lib.common.config;

import android.content.Context;
import android.content.res.Configuration;

import com.lanbezo.camerahorcts.R;

import app.device.CoreSdk;

/**
 * What the "contact us" dialog shows for the user to copy (the customer service account), and whether
 * it takes the dark look (the system's night mode).
 */
public final class CopyTextConfig {

    public static String getCopyText() {
        Context context = CoreSdk.getContext();
        return context == null ? "" : context.getString(R.string.cp_service_account);
    }

    public static boolean isDarkMode() {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return false;
        }
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
