package core.promo.helpers;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.download.task.DownloadedPackageInfo;

/**
 * An app the update check offers (the app itself or a promoted one): its package, version and the
 * name the server gives it, and the texts of its notification. Built from the cached download of a
 * newer package of an installed app.
 */
public class PromoInfo {

    public String packageName;
    public String version;
    public String appName;
    public String notifTitle;
    public String notifContent;
    public String iconUrl;
    public boolean firstDownload;
    /** The update dialog's texts, and whether it may not be cancelled, may be minimized, offers an exit. */
    public String title;
    public String message;
    public String positiveText;
    public boolean forced;
    public boolean minimizable;
    public boolean exitButton;
    /** The offer's picture, shown at the top of the update dialog. */
    public String imageUrl;
    /**
     * How the offer opens ("gp" the store, "webview" a page, "dp" a deep link, "apk" its package file,
     * "apk_url" a package link), the address used when no file is downloaded, and the version code its
     * events carry.
     */
    public String linkType;
    public String fallbackPath;
    public int promoId;

    public PromoInfo() {
    }

    public PromoInfo(DownloadedPackageInfo info, PackageInfo packageInfo) {
        this.packageName = packageInfo.packageName;
        this.version = String.valueOf(info.versionCode);
        this.appName = info.title;
        this.notifTitle = info.title;
        this.notifContent = info.content;
        this.iconUrl = packageInfo.packageName;
        this.promoId = info.versionCode;
    }

    public boolean isFirstDownload() {
        return firstDownload;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean canMinimize() {
        return minimizable;
    }

    public boolean showExitButton() {
        return exitButton;
    }

    public boolean isGooglePlay() {
        return "gp".equals(linkType);
    }

    public boolean isWebView() {
        return "webview".equals(linkType);
    }

    public boolean isDeepLink() {
        return "dp".equals(linkType);
    }

    public boolean isApkFile() {
        return "apk".equals(linkType);
    }

    public boolean isApkUrl() {
        return "apk_url".equals(linkType);
    }

    /** The version code of the offer's package as installed on the device; 0 when it is not installed. */
    public int getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
