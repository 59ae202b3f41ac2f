/*
 * Finds the navigation bar height in pixels by first checking that the activity's navigation bar
 * background view is shown, then reading a dimension resource found by name.
 */
package app.view.surface.render;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.base.common.StringDecoder;

public class NavigationBarUtils {

    /**
     * Returns 0 when the bar is hidden or absent, instead of the resource height.
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (isNavigationBarVisible(activity)) {
            return getNavigationBarHeightPx(activity);
        }
        return 0;
    }

    public static boolean isNavigationBarVisible(Activity activity) {
        View navbar = activity.findViewById(android.R.id.navigationBarBackground);
        // A missing background view counts as no visible bar.
        if (navbar == null) return false;

        int visibility = navbar.getVisibility();
        // Only VISIBLE passes, since GONE and INVISIBLE are both rejected.
        return visibility != View.GONE && visibility != View.INVISIBLE;
    }

    public static int getNavigationBarHeightPx(Context activity) {
        int id = activity.getResources().getIdentifier(
                StringDecoder.decode("DwtPPAoAHlA6Az4IWCcyCQ9QMgUV"), StringDecoder.decode("BQNUMAM="), StringDecoder.decode("AARdJwIIDg==")
        );

        // getIdentifier yields 0 when no matching resource exists, so the height then falls back
        // to 0.
        if (id > 0) {
            return activity.getResources().getDimensionPixelSize(id);
        }

        return 0;
    }
}
