package com.ss.android.socialbase.appdownloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import app.base.common.StringDecoder2;

public final class PackageUtils {
    public static int getPackageVersionCode(String pkg) {
        int version = -1;
        if (isBlank(pkg)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = DownloadComponentManager.getAppContext().getPackageManager().getPackageInfo(pkg, 0);
            version = packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static AppInfo getAppInfo(String pkg) {
        PackageInfo packageInfo;
        AppInfo appInfo = null;
        try {
            PackageManager pm = DownloadComponentManager.getAppContext().getPackageManager();
            if (pm == null) {
                return null;
            }
            packageInfo = pm.getPackageInfo(pkg, 0);
            if (packageInfo == null) {
                return null;
            }
            appInfo = buildAppInfo(pm, packageInfo);
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return appInfo;
        }
    }

    public static boolean isBlank(String pkg) {
        if (pkg == null) {
            return true;
        }
        int length = pkg.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(pkg.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static AppInfo buildAppInfo(PackageManager pm, PackageInfo pack) {
        if (pack == null) {
            return null;
        }
        ApplicationInfo applicationInfo = pack.applicationInfo;
        String packageName = pack.packageName;
        String name = applicationInfo != null ? (applicationInfo.loadLabel(pm) == null || applicationInfo.loadLabel(pm).toString() == null) ? "" : applicationInfo.loadLabel(pm).toString() : "";
        Drawable drawable = null;
        try {
            drawable = applicationInfo.loadIcon(pm);
        } catch (Exception e) {
        }
        String sourceDir = applicationInfo.sourceDir;
        String versionName = pack.versionName;
        int versionCode = pack.versionCode;
        // flag bit 1 marks a system application
        boolean isSystem = (applicationInfo.flags & 1) != 0;
        return new AppInfo(packageName, name, drawable, sourceDir, versionName, versionCode, isSystem);
    }

    public static class AppInfo {
        public int versionCode;
        public String packageName;
        public String sourcePath;
        public String appName;
        public Drawable icon;
        public String versionName;
        public boolean systemApp;

        public AppInfo(String packageName, String appName, Drawable icon, String sourcePath, String versionName, int versionCode, boolean isSystem) {
            setAppName(appName);
            setIcon(icon);
            setPackageName(packageName);
            setSourcePath(sourcePath);
            setVersionName(versionName);
            setVersionCode(versionCode);
            setSystemApp(isSystem);
        }

        public int getVersionCode() {
            return this.versionCode;
        }

        public Drawable getIcon() {
            return this.icon;
        }

        public String getAppName() {
            return this.appName;
        }

        public boolean isSystemApp() {
            return this.systemApp;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getSourcePath() {
            return this.sourcePath;
        }

        public String getVersionName() {
            return this.versionName;
        }

        @Override
        public String toString() {
            return StringDecoder2.decode("") + getPackageName() + StringDecoder2.decode("") + getIcon() + StringDecoder2.decode("") + getAppName() + StringDecoder2.decode("") + getSourcePath() + StringDecoder2.decode("") + getVersionName() + StringDecoder2.decode("") + getVersionCode() + StringDecoder2.decode("") + isSystemApp() + StringDecoder2.decode("");
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }
}
