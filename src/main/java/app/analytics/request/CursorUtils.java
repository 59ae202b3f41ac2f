package app.analytics.request;

import android.database.Cursor;

public final class CursorUtils {

    private CursorUtils() {
    }

    /** Closes a cursor that may be null or closed already. */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }
}
