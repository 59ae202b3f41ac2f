/*
 * Turns the style setting into popup choices. The alternate style means hasExpressAd is false,
 * container type 2, popup type 5 and an AlternatePopupView, while any other style gives true, 1, 4
 * and a DefaultPopupView.
 */
package app.ad.core.promo.banner.ui.widget;

import android.content.Context;

import app.ad.core.promo.banner.ui.widget.popup.AlternatePopupView;
import app.ad.core.promo.banner.ui.widget.popup.DefaultPopupView;
import app.common.core.util.StyleSettings;

public final class StatusBarHelper {
    public static final boolean hasExpressAd() {
        return !StyleSettings.matches(StyleSettings.Keys.STYLE, StyleSettings.Keys.ALTERNATE);
    }

    public static final int getContainerType() {
        if (StyleSettings.matches(StyleSettings.Keys.STYLE, StyleSettings.Keys.ALTERNATE)) {
            return 2;
        }
        return 1;
    }

    /**
     * Calls getContainerType each time, so the view it builds follows the setting at the moment of
     * the call.
     */
    public static final EventTracker newContainerView(Context context) {
        return getContainerType() == 2 ? new AlternatePopupView(context, null, 0, 6, null)
                : new DefaultPopupView(context, null, 0, 6, null);
    }

    public static final int getPopupType() {
        if (StyleSettings.matches(StyleSettings.Keys.STYLE, StyleSettings.Keys.ALTERNATE)) {
            return 5;
        }
        return 4;
    }
}
