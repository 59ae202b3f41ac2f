package app.permission.check;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.core.common.util.FilterKind;

/**
 * 运行时权限的查询
 *
 * An instance asks for the storage permission that the album pages need: each request method
 * returns true when it had to ask (the permission is not granted yet), false when it is granted.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 9000;

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** The storage permission of this Android version. */
    public String getPermission() {
        return FilterKind.STORAGE.getPermissions()[0];
    }

    /** Asks the system for the storage permission at once, without a page of its own before. */
    public boolean requestDirect(Activity activity) {
        if (activity == null) {
            return false;
        }
        String[] permissions = FilterKind.STORAGE.getPermissions();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return true;
            }
        }
        return false;
    }

    public boolean requestPermission(Activity activity, String source) {
        return requestPermissionAlternate(activity, source, false);
    }

    /** Like requestPermission; a source the request came from is kept by the caller's reports only. */
    public boolean requestPermissionAlternate(Activity activity, String source, boolean direct) {
        return requestDirect(activity);
    }

    /** Opens the app's page in the system settings, where a refused permission can be given. */
    public void openSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
