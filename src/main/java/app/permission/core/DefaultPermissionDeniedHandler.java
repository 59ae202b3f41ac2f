package app.permission.core;

import java.util.List;

/**
 * The default answer to refused permissions: nothing more is done.
 */
public final class DefaultPermissionDeniedHandler {
    public static void onResult(PermissionResultListener callback, List<String> permissions, boolean never) {
    }
}
