package runtime.permission.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import sdk.device.core.PermissionStatus;

/** Reads whether permissions are granted, and opens the app's page in the system settings. */
public final class PermissionStateChecker {
    public final Context context;

    public PermissionStateChecker(Context context) {
        this.context = context;
    }

    public static PermissionStateChecker with(Context context) {
        return new PermissionStateChecker(context);
    }

    public PermissionState check(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                ? PermissionState.GRANTED : PermissionState.DENIED;
    }

    /** GRANTED only when every one of them is. */
    public PermissionState checkAll(String[] permissions) {
        for (String permission : permissions) {
            if (check(permission) != PermissionState.GRANTED) {
                return PermissionState.DENIED;
            }
        }
        return PermissionState.GRANTED;
    }

    public PermissionStatus getStatus(String[] permissions) {
        return checkAll(permissions) == PermissionState.GRANTED ? PermissionStatus.STATUS_GRANTED : PermissionStatus.STATUS_DENIED;
    }

    /** The app's page in the system settings, for a result under the given request code. */
    public void openSettings(Context context, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
