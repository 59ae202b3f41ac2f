package org.lorvaria.ssplib;

import android.content.Context;
import android.content.Intent;

/** Starts the house ads' pages and the apps they open (written: the tree names it and its one call). */
public final class LaunchHelper {
    public static final LaunchHelper INSTANCE = new LaunchHelper();

    private LaunchHelper() {
    }

    public final void launchActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
