package app.base.common.dialog;

import android.content.Context;

/**
 * Shows one of the app's prompts by its number (ads' PermissionChecker2 asks for 93 once the remote
 * switch of a permission type is on). Which page each number opened is not in the tree, so none opens.
 */
public final class DialogHelper {

    public static void show(Context context, int type) {
    }
}
