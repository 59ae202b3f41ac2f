package app.nox.util;

import android.content.Context;

import java.io.File;

import app.download.task.PackageDownloadCache;
import core.promo.helpers.PromoInfo;

/** The downloaded package of an offer: the file the download cache keeps for its package, or null. */
public class ApkHelper {

    public static File getApkFile(Context context, PromoInfo info) {
        String path = PackageDownloadCache.getPath(context, info.packageName);
        return path == null ? null : new File(path);
    }
}
