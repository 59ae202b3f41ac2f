/*
 * Picks the banner container from the style setting: the alternate style gives container type 2
 * and the two-argument PagerContainer, and any other style gives type 1 and the four-argument one.
 */
package app.ad.core.promo.banner.ui.widget;

import android.content.Context;

import app.ad.core.promo.banner.ui.widget.pager.PagerContainer;
import app.common.core.util.StyleSettings;

public final class ApiException {
    public static final BitmapChecker newContainerView(Context context) {
        return getContainerType() == 2 ? new PagerContainer(context, 2)
                : new PagerContainer(context, 0, 2, null);
    }

    public static final int getContainerType() {
        if (StyleSettings.matches(StyleSettings.Keys.STYLE, StyleSettings.Keys.ALTERNATE)) {
            return 2;
        }
        return 1;
    }
}
