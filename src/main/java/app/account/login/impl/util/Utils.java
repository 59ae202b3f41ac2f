package app.account.login.impl.util;

import android.database.Cursor;
import android.os.Build;

import app.analytics.request.CursorUtils;

/** The account module's helpers: the system version check and the cursor closer (CursorUtils's). */
public final class Utils {
    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    public static void closeCursor(Cursor cursor) {
        CursorUtils.closeCursor(cursor);
    }
}
