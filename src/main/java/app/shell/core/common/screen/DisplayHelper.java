package app.shell.core.common.screen;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.NotchUtils;

/**
 * What a page's window looks like on this screen: a notch (cutout), and whether the content is laid
 * out under the status bar.
 */
public final class DisplayHelper {

    public static boolean isNotchScreen(Activity activity) {
        return NotchUtils.hasNotchScreen(activity);
    }

    /** The content is laid out under the status bar. */
    public static boolean isImmersive(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /** The content would reach under the notch, so it needs a top margin of the status bar's height. */
    public static boolean needsTopPadding(Activity activity) {
        return isNotchScreen(activity) && isImmersive(activity);
    }
}
