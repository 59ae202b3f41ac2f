package platform.ui.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks a runtime permission for a page: READY once it is granted.
 */
public final class StatusChecker {
    public final Context context;

    public StatusChecker(Context context) {
        this.context = context;
    }

    public static StatusChecker with(Context context) {
        return new StatusChecker(context);
    }

    public Status check(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                ? Status.READY : Status.DENIED;
    }
}
