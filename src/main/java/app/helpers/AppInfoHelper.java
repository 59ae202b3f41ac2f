/*
 * Looks up an installed app's icon and display label through PackageManager and falls back instead
 * of throwing when the lookup fails.
 */
package app.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import core.promo.helpers.PromoInfo;

public class AppInfoHelper {

    //
    // ContextValidator
    //

    @Nullable
    public static Drawable getAppIcon(Context context, String packageName) {
        // Any lookup failure, such as a package that is not installed, yields null rather than an
        // exception.
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    public static CharSequence getAppLabel(Context context, String packageName, PromoInfo pi) {
        // A non-empty name from the PromoInfo takes precedence over the installed label, and pi is
        // dereferenced without a check.
        if (!TextUtils.isEmpty(pi.appName)) {
            return pi.appName;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(packageName, 0)
            );
        } catch (Exception e) {
            // Falls back to the raw package name, so callers get text even when the app is not
            // installed.
            return packageName;
        }
    }
}
