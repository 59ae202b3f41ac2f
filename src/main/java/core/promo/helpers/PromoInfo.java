package core.promo.helpers;

import android.content.pm.PackageInfo;

import app.download.task.DownloadInfo2;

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

    public PromoInfo() {
    }

    public PromoInfo(DownloadInfo2 info, PackageInfo packageInfo) {
        this.packageName = packageInfo.packageName;
        this.version = String.valueOf(info.versionCode);
        this.appName = info.title;
        this.notifTitle = info.title;
        this.notifContent = info.content;
        this.iconUrl = packageInfo.packageName;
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
}
