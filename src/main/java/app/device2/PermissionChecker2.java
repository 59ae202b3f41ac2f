package app.device2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
 */
public final class PermissionChecker2 {
    private PermissionChecker2() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
