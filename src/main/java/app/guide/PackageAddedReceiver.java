/*
 * Handles package-install broadcasts for packages this app downloaded itself. When the installed
 * version is at least as new as the cached download and the cached file is under an hour old, it
 * reports a user upgrade, optionally re-runs the update check, and clears the cache entry.
 * register() must run before any broadcast arrives, and onReceive acts only on
 * ACTION_PACKAGE_ADDED.
 */
package app.guide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.nox.util.AnalyticsEvents;
import app.nox.util.NeptuneSender;

import app.device.CoreSdk;
import app.device2.AppInstallChecker;

import app.download.task.PackageDownloadCache;
import app.download.task.DownloadedPackageInfo;

import core.promo.helpers.PromoInfo;

import app.update2.UpdateReceiver;

/**
 * 当有应用被安装时，会收到该广播
 */
public class PackageAddedReceiver extends BroadcastReceiver {

    /**
     * 注册包安装广播
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a "package:" URI, so the filter matches nothing without this
        // scheme.
        filter.addDataScheme("package");

        context.registerReceiver(new PackageAddedReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null) {
            return;
        }
        final String action = intent.getAction();
        if(action == null) {
            return;
        }
        if(Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            // For data "package:com.example.app" the scheme-specific part is "com.example.app".
            final String packageName = intent.getData().getSchemeSpecificPart();
            // Only packages with a cached download path go on; installs from elsewhere are
            // ignored.
            if(TextUtils.isEmpty(PackageDownloadCache.getPath(context, packageName))) {
                return;
            }

            // 当前最新的版本, 如果没有缓存，则忽略
            final int newestVersion = PackageDownloadCache.getPackageVersion(context, packageName);
            // Integer.MIN_VALUE is the value checked for "no cached version".
            if(newestVersion == Integer.MIN_VALUE) {
                return;
            }
            // 已安装的版本, 如果低于最新的，则忽略
            final int ownVersion = AppInstallChecker.getInstalledVersionCode(context, packageName);
            // Example: cached version 120 and installed 118 gives an early return, so installing
            // an older build is not reported.
            if(ownVersion < newestVersion) {
                return;
            }
            // 距离上次安装超过一个小时，则忽略回报
            final long lastTime = PackageDownloadCache.getFileTime(context, packageName);
            // 3600_000 ms is one hour; a file cached 90 minutes ago fails this check, as 5,400,000
            // > 3,600,000.
            if(System.currentTimeMillis() - lastTime > 3600_000) {
                return;
            }


            // 用户自主升级
            NeptuneSender.send(67285109, AnalyticsEvents.upgradeEvent("user_upgrade",
                    CoreSdk.getChannel(),
                    context.getPackageManager().getInstallerPackageName(packageName),
                    0, ownVersion, packageName), false);

            // 检查此包是否有更新
            DownloadedPackageInfo info = PackageDownloadCache.getDownloadInfo(context, packageName);
            if (info.versionCode > -1) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    // 最下层可以获取到升级包的数据，那么取出来检查升级。
                    PromoInfo promoInfo = new PromoInfo(info, packageInfo);
                    UpdateReceiver.getInstance().checkUpdate(context, promoInfo);
                } catch (Exception e) {
                }
            }

            // Reached only when every earlier check passed, so skipped installs leave their cache
            // entries in place.
            PackageDownloadCache.clearCache(context, packageName);
        }
    }
}
