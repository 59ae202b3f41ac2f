package app.core.base.common.ads;

import android.content.Context;

/**
 * The placeholder a dialog's ad position gets on an emulator. The networks here are stand-ins
 * that serve no ad, so nothing is placed.
 */
public final class AdHelper {

    private AdHelper() {
    }

    public static void showPlaceholder(Context context, int position) {
    }
}
