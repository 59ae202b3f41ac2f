package app.common.base.ui.widget.panel;

import android.content.Context;
import android.view.View;

import app.ui.core.core.core.theme.TintHelper;
import app.ui.display.util.DisplayUtils;

/**
 * The camera's right menu's view helpers: the status bar's height, and the page's colour on an icon.
 */
public class RightMenuViewUtils {
    public static int getStatusBarHeight(Context context) {
        return DisplayUtils.getStatusBarHeight(context);
    }

    public static void applyTheme(View view, int theme) {
        TintHelper.applyTint(view, theme);
    }
}
