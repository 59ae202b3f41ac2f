package app.core.base.share.panel;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The gate in front of a share: before Android 10 a picture is shared from shared storage, so
 * the storage permissions are asked for first and the share waits for them (canShow is true while
 * it waits).
 */
public final class SharePermissionGate {

    public static final int REQUEST_CODE = 9002;
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final SharePermissionGate INSTANCE = new SharePermissionGate();

    public static SharePermissionGate getInstance() {
        return INSTANCE;
    }

    public boolean canShow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
                return true;
            }
        }
        return false;
    }

    /** Whether a source shares to a channel by a route of its own instead of the app's share: none here. */
    public boolean isAllowed(String sourceName, String channel) {
        return false;
    }
}
