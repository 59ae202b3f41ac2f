/*
 * Installs a downloaded promo APK, or shows a guide screen in its place when the guide is due and
 * the device brand does not stop it. A true result means the install was recorded and the toast
 * was shown; false means the file is absent or the guide was shown.
 */
package app.nox.util;

import android.content.Context;

import java.io.File;

import guide.GuideDisplay;
import app.toast.UpdateToasts;

import app.device2.AppInstallChecker;

import core.promo.helpers.PromoInfo;

public class ApkInstaller {

    /**
     * 安装APK，并输出提示信息
     */
    public static boolean installApk(Context context, PromoInfo info) {
        return install(context, info, true);
    }

    public static boolean install(Context context, PromoInfo info, boolean withGuide) {
        final File apkFile = ApkHelper.getApkFile(context, info);
        if (apkFile != null && apkFile.exists()) {
            // The guide takes priority only when withGuide is set; installApk always sets it.
            if (withGuide && GuideDisplay.shouldShowGuide(context)
                    && !BrandGuard.isBrandBlocked(context, info)) {
                GuideDisplay.show(context, info);
                // Returning false tells callers no install was started, even though the guide
                // appeared.
                return false;
            }
            // The attempt count is bumped before the install is recorded, and limited brands use
            // it to decide blocking.
            BrandGuard.recordInstallAttempt(context, info);
            AppInstallChecker.recordInstall(context, apkFile);
            UpdateToasts.showInstallToast(context.getApplicationContext(), info);
            return true;
        }
        return false;
    }
}
