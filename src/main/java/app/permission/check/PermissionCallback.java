package app.permission.check;

/** The answer to a permission request: the permissions asked for, or those refused. */
public interface PermissionCallback {
    void onGranted(String[] permissions);

    void onDenied(String[] permissions);
}
