package app.editor.core.common.check;

import android.app.Activity;

import app.permission.check.PermissionHelper;

/**
 * The storage gate of the editor host: before the page loads, the permission page is opened for the
 * storage permission (request 9000, the host's onActivityResult); the page loads once it is given.
 */
public final class EntryChecker {
    public final PermissionHelper permissionHelper = new PermissionHelper();

    /** True when the permission had to be asked for, so the page waits. */
    public boolean check(Activity activity, String source, boolean direct) {
        return permissionHelper.tryHandle(activity, source, direct);
    }

    /** After the request: true while the permission is still refused. */
    public boolean checkAgain(Activity activity) {
        return !PermissionHelper.isGranted(activity, permissionHelper.getPermission());
    }
}
