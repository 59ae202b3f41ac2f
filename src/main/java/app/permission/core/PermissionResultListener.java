package app.permission.core;

import java.util.List;

/**
 * Hears the answer to a permission request: the permissions granted (all of them or not), and
 * those refused (never to be asked again or not).
 */
public interface PermissionResultListener {
    void onGranted(List<String> permissions, boolean allGranted);

    void onResult(List<String> permissions, boolean never);
}
