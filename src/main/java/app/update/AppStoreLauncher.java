package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The mine page's update row (MineFragment.onUpdateClick): opens this app's page in the app store,
 * where a newer version can be had.
 */
public final class AppStoreLauncher {

    public static void openAppStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
