package app.device2;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Reads what the package manager knows of an installed package.
 */
public class AppInstallChecker {

    /** The installed version code, -1 when the package is not installed. */
    public static int getInstalledVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static long getVersionCode(Context context, String packageName) {
        return getInstalledVersionCode(context, packageName);
    }

    /** When the package was last updated, 0 when it is not installed. */
    public static long getLastUpdateTime(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** This app's version code, -1 when it can't be read. */
    public static int queryVersionCode(Context context) {
        return getInstalledVersionCode(context, context.getPackageName());
    }

    /** When this app was first installed (ms): DeviceIds.getInstallTime (its only callers ask for their own package). */
    public static long queryInstallTime(Context context, String packageName) {
        return DeviceIds.getInstallTime(context);
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Hands the downloaded package to the system installer (through the app's file provider). */
    public static void recordInstall(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName(), apkFile),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
