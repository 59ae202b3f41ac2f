package org.lorvaria.ssplib;

import android.content.Context;

/** Opens the open-app guide for an app that a house ad had installed (written: the tree names it and its one call). */
public final class OpenGuideManager {
    public static final OpenGuideManager INSTANCE = new OpenGuideManager();

    private OpenGuideManager() {
    }

    public final void popOpenAppGuide(Context context, String packageName) {
        OpenGuideActivity.Companion.startActivity(context, packageName);
    }
}
