package app.permission.check;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ad.splash.ConfirmDialog;

/**
 * The permission page's requests: asks the system for a row's permissions (or all rows') and
 * answers the callback; when a refused permission may not be asked again, the settings opener is
 * called first.
 */
public final class PermissionUtils {

    /** Opens the system settings where a refused permission can still be given. */
    public interface SettingsOpener {
        void open(Context context);
    }

    public static void requestSingle(String source, Activity activity, PermissionRequest2 item, PermissionCallback callback) {
        request(source, activity, item.permissions, null, callback);
    }

    public static void requestPermissions(String source, Activity activity, List<PermissionRequest2> items,
                                          SettingsOpener opener, PermissionCallback callback) {
        List<String> permissions = new ArrayList<>();
        for (PermissionRequest2 item : items) {
            if (item.permissions != null) {
                for (String permission : item.permissions) {
                    permissions.add(permission);
                }
            }
        }
        request(source, activity, permissions.toArray(new String[0]), opener, callback);
    }

    /** Before Android 6 the page asks in a dialog first; confirming asks the system. */
    public static ConfirmDialog showConfirmDialog(Activity activity, List<PermissionRequest2> items, PermissionCallback callback) {
        String title = items.isEmpty() ? "" : activity.getString(items.get(0).mode);
        ConfirmDialog dialog = new ConfirmDialog(activity, title, null, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                requestPermissions(null, activity, items, null, callback);
            }

            @Override
            public void onCancel() {
                callback.onDenied(new String[0]);
            }
        });
        dialog.show();
        return dialog;
    }

    public static void request(String source, Activity activity, String[] permissions, SettingsOpener opener, PermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission:" + source + ":" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    boolean mayAskAgain = true;
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            denied.add(permission);
                            mayAskAgain &= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        callback.onGranted(permissions);
                        return;
                    }
                    if (!mayAskAgain && opener != null) {
                        opener.open(activity);
                    }
                    callback.onDenied(denied.toArray(new String[0]));
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
