package app.ui.core.core.core.theme;

import android.view.View;
import android.widget.ImageView;

/**
 * Tints a menu icon with the camera page's colour.
 */
public class TintHelper {
    public static void applyTint(View view, int color) {
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        }
    }
}
