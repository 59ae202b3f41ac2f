package app.base.core.common.device.support;

import android.content.res.Resources;

/** How far down a preview of another ratio than the screen's starts: below the status bar. */
public final class PreviewOffsets {
    public static int getOffset() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
