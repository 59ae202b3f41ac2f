package app.permission.check;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.core.common.util.PermissionGroup;
import app.cache.update.CloudStorage;
import app.editor.core.common.feature.EditorResourceItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 运行时权限的查询
 *
 * An instance asks for the storage permission that the album pages need: each request method
 * returns true when it had to ask (the permission is not granted yet), false when it is granted.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 9000;
    /** The editor's resource offers (the leave dialog's list), read from the cloud configuration. */
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    public static final String RESOURCES_FILE = "exit_resources.json";

    /** Whether the cloud configuration switches the offers of this place on. */
    public boolean check(app.editor.core.common.feature.EditorResourcePlacement kind) {
        return CloudStorage.getInt(kind.key, 0) == 1;
    }

    /** Whether the offers may show over this screen now: switched on, and the screen is still open. */
    public boolean isEnabled(Context context, app.editor.core.common.feature.EditorResourcePlacement kind) {
        return check(kind) && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    /** The offered resources of the synced file (title, link), empty while it is missing or unreadable. */
    public List<EditorResourceItem> getList(Context context) {
        List<EditorResourceItem> list = new ArrayList<>();
        InputStream in = CloudStorage.open(RESOURCES_FILE);
        if (in == null) {
            return list;
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "[]");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new EditorResourceItem(item.optString("title"), item.optString("link")));
                }
            }
        } catch (Exception e) {
            list.clear();
        }
        return list;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** The storage permission of this Android version. */
    public String getPermission() {
        return PermissionGroup.STORAGE.getPermissions()[0];
    }

    /** Asks the system for the storage permission at once, without a page of its own before. */
    public boolean requestDirect(Activity activity) {
        if (activity == null) {
            return false;
        }
        String[] permissions = PermissionGroup.STORAGE.getPermissions();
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

    /**
     * Like requestPermission: the permission page opens (request 9000), and the page's
     * onActivityResult takes the answer; direct has it answer 9001 when refused.
     */
    public boolean requestPermissionAlternate(Activity activity, String source, boolean direct) {
        return activity != null && tryHandle(activity, source, direct);
    }

    /**
     * The share receivers' storage gate: while storage is not granted the permission page opens
     * (its storage rows, for a result under request 9000; 9001 when refused) and true is returned.
     */
    public boolean tryHandle(Activity activity, String source, boolean forResult) {
        for (String permission : PermissionGroup.STORAGE.getPermissions()) {
            if (!isGranted(activity, permission)) {
                app.camera.PermissionActivity.start(activity, 3, source, forResult);
                return true;
            }
        }
        return false;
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
