package app.base.core.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission checks of the save and share pages, the progress dialogs they show (by
 * token) and the position of the page list.
 */
public final class PermissionRequestHelper {
    public static final PermissionRequestHelper INSTANCE = new PermissionRequestHelper();

    public final Map<Integer, Dialog> progress = new HashMap<>();
    public int position;

    /** true when the group has runtime permissions to check on this Android version. */
    public final boolean hasPermission(PermissionGroup kind) {
        return kind.getPermissions().length > 0;
    }

    public final boolean isGranted(PermissionGroup kind) {
        return hasPermission(kind);
    }

    public final boolean isRequestable(Activity activity, PermissionGroup kind) {
        return !missing(activity, kind.getPermissions()).isEmpty();
    }

    public final Collection<String> getMissingPermissions(Activity activity) {
        List<String> all = new ArrayList<>();
        for (PermissionGroup kind : PermissionGroup.values()) {
            all.addAll(missing(activity, kind.getPermissions()));
        }
        return all;
    }

    public static List<String> missing(Context context, String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                out.add(p);
            }
        }
        return out;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
