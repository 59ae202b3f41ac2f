package app.camera.lite.core.feature.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * The app stores the rating dialog sends a five-star rating to: an installed store (by its
 * package, the key) opens on this app's page.
 */
public final class AppStoreHelper {
    public static final AppStoreHelper INSTANCE = new AppStoreHelper();

    public final Intent storeIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    public final boolean isAvailable(Context context, String key) {
        try {
            context.getPackageManager().getPackageInfo(key, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // the first store that can open this app's page, or null when none is installed
    public final String getKey(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(storeIntent(context), 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    public final void open(Context context, String key) {
        Intent intent = storeIntent(context);
        intent.setPackage(key);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    // the store's name in the rating's stats: its package
    public final String getLabel(String key) {
        return key;
    }
}
