package org.lorvaria.mediation.pangolin.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Helpers for the Pangle SDK's start-up and ads.
 */
public final class TTAdManagerHolder {

    private TTAdManagerHolder() {
    }

    /** The app's name as its manifest labels it, for the SDK's download notices; empty without a context. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }
}
