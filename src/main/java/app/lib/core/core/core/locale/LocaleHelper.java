package app.lib.core.core.core.locale;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The locale's writing direction, for the camera menu's option list (MenuListAdapter).
 */
public final class LocaleHelper {
    public static boolean isRtl(Context context) {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
