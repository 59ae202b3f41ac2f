package app.base.core.common.support;

import android.app.Activity;

import app.ads.nativead.CacheResponse;

/**
 * Shows the ad of a position over a page, when one is loaded for it.
 */
public final class PositionAdShowHelper {

    public static final void show(Activity activity, int position) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new CacheResponse(activity, String.valueOf(position), null).show();
    }
}
