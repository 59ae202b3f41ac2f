package app.base.core.common.shell.util;

import android.content.Context;

/**
 * The app's launch mark, as the share receivers (PayResultActivity, PayResultHandlerActivity) call it
 * before they open the editor with a picture another app sent.
 */
public final class LaunchMarker {

    /** What the first commit's call recorded is not known, and nothing in the tree reads such a mark: it keeps nothing. */
    public static void markLaunched(Context context, boolean launched) {
    }
}
