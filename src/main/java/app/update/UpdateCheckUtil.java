/*
 * Keeps per-offer update bookkeeping in the preference file named by UpdateKeys.prefsName and
 * decides from it whether an update dialog may be shown. shouldShowDialog sends first-download
 * offers to an interval check on the saved first-download time. It sends other offers to a check
 * on the saved download time plus a capped check count. Intervals and caps come from the
 * UpdateReceiver config. The answers change only as callers save the times and bump the counters.
 */
package app.update;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

import app.remote.prefs.PrefsClient;

import core.promo.helpers.PromoInfo;

import app.update2.UpdateReceiver;

public class UpdateCheckUtil {



    /**
     * shouldShowFirstDownloadDialog measures its interval from this time.
     */
    public static void saveFirstDownloadTime(Context context, PromoInfo promoInfo) {
        PrefsClient.putLong(context, UpdateKeys.prefsName,
                UpdateKeys.firstDownloadKey(promoInfo), System.currentTimeMillis());
    }

    /**
     * The read-modify-write runs under the class lock, which incrementCheckCount shares, so
     * concurrent increments through these methods lose no count. It returns the new value, e.g. a
     * stored 2 gives 3.
     */
    public static synchronized int incrementInstallCount(Context context, PromoInfo promoInfo) {
        int installCount = getInstallCount(context, promoInfo);
        PrefsClient.putInt(context, UpdateKeys.prefsName,
                UpdateKeys.installKey(promoInfo), ++installCount);

        return installCount;
    }

    /**
     * 获取安装次数
     */
    public static int getInstallCount(Context context, PromoInfo promoInfo) {
        return PrefsClient.getInt(context, UpdateKeys.prefsName, UpdateKeys.installKey(promoInfo), 0);
    }

    public static boolean shouldShowDialog(Context context, PromoInfo promoInfo) {
        if (promoInfo.isFirstDownload()) {
            return shouldShowFirstDownloadDialog(context, promoInfo);
        } else {
            return canShowCheckDialog(context, promoInfo);
        }
    }

    public static boolean shouldShowFirstDownloadDialog(Context context, PromoInfo promoInfo) {
        if (!promoInfo.isFirstDownload()) {
            return false;
        }
        // The -1 default or zero means no time was saved, so the dialog is allowed at once.
        long firstDownloadTime = getFirstDownloadTime(context, promoInfo);
        if (firstDownloadTime <= 0) {
            return true;
        }
        long current = System.currentTimeMillis();
        long firstDownloadInterval = UpdateReceiver.getInstance().getConfig().getFirstDownloadIntervalMillis();

        long duration = current - firstDownloadTime;
        // A negative duration means the clock is now before the saved time, and it counts as
        // elapsed. E.g. an interval of 86,400,000 ms with a time saved 2 hours ago gives
        // 7,200,000, so the result is false.
        return duration < 0 || duration >= firstDownloadInterval;
    }

    public static void saveDownloadStateTime(Context context, PromoInfo promoInfo) {
        PrefsClient.putLong(context, UpdateKeys.prefsName,
                UpdateKeys.downloadKey(promoInfo), System.currentTimeMillis());
    }

    public static synchronized void incrementCheckCount(Context context, PromoInfo promoInfo) {
        int currentCount = getCheckCount(context, promoInfo);

        PrefsClient.putInt(context, UpdateKeys.prefsName,
                UpdateKeys.checkCountKey(promoInfo), ++currentCount);
    }

    public static long getFirstDownloadTime(Context context, PromoInfo promoInfo) {
        return PrefsClient.getLong(context, UpdateKeys.prefsName,
                UpdateKeys.firstDownloadKey(promoInfo), -1L);
    }

    public static long getDownloadTime(Context context, PromoInfo promoInfo) {
        return PrefsClient.getLong(context, UpdateKeys.prefsName,
                UpdateKeys.downloadKey(promoInfo), -1L);
    }

    /**
     * First-download offers are never handled here; shouldShowDialog sends them to
     * shouldShowFirstDownloadDialog.
     */
    public static boolean canShowCheckDialog(Context context, PromoInfo promoInfo) {
        if (promoInfo.isFirstDownload()) {
            return false;
        }
        //先判断是否达到最大次数
        int checkCount = getCheckCount(context, promoInfo);
        //获取配置的最大次数
        int checkMaxCount = UpdateReceiver.getInstance().getConfig().getMaxCheckCount();
        // E.g. a count of 3 with a configured max of 3 returns false here, whatever the time.
        if (checkCount >= checkMaxCount) {
            //如果达到最大次数 则不进行校验了
            return false;
        }

        long mainSwitchTime = getDownloadTime(context, promoInfo);
        // With no saved download time (default -1), the dialog may show as soon as the count is
        // under the cap.
        if (mainSwitchTime <= 0) {
            return true;
        }

        long current = System.currentTimeMillis();
        long checkInterval = UpdateReceiver.getInstance().getConfig().getCheckIntervalMillis();

        long duration = current - mainSwitchTime;
        // Same rule as the first-download check: a backwards clock or an elapsed interval allows
        // the dialog.
        return duration < 0 || duration >= checkInterval;
    }

    public static int getCheckCount(Context context, PromoInfo promoInfo) {
        return PrefsClient.getInt(context, UpdateKeys.prefsName,
                UpdateKeys.checkCountKey(promoInfo), 0);
    }

    /**
     * With no saved time, the -1 default is used as the start, so the interval is measured from
     * just before the epoch.
     */
    public static boolean isNameIntervalPassed(Context context, PromoInfo promoInfo) {
        long nameTime = getNameTime(context, promoInfo);
        long current = System.currentTimeMillis();
        long nameInterval = UpdateReceiver.getInstance().getConfig().getNameIntervalMillis();
        return current - nameTime >= nameInterval;
    }

    public static void saveNameTime(Context context, PromoInfo promoInfo) {
        PrefsClient.putLong(context, UpdateKeys.prefsName,
                UpdateKeys.nameKey(promoInfo), System.currentTimeMillis());
    }

    public static long getNameTime(Context context, PromoInfo promoInfo) {
        return PrefsClient.getLong(context, UpdateKeys.prefsName,
                UpdateKeys.nameKey(promoInfo), -1L);
    }

    /**
     * Attempts share the install counter: recordAttempt bumps it and this reads it.
     */
    public static int getAttemptCount(Context context, PromoInfo promoInfo) {
        return getInstallCount(context, promoInfo);
    }

    /** A forced offer the user took from the automatic check: kept as pending (the time it was taken). */
    public static void markPending(Context context, PromoInfo promoInfo) {
        // The key has the same tag_package_version shape as the UpdateKeys helpers, with its tag
        // written inline.
        PrefsClient.putLong(context, UpdateKeys.prefsName,
                TextUtils.join("_", Arrays.asList("T_P", promoInfo.packageName, promoInfo.version)),
                System.currentTimeMillis());
    }

    public static void recordAttempt(Context context, PromoInfo promoInfo) {
        incrementInstallCount(context, promoInfo);
    }

    /**
     * Each key joins a tag, the package name and the version with underscores, so every offer
     * version keeps its own times and counts.
     */
    public static class UpdateKeys {

        public static String prefsName = "nox";

        public static String firstDownloadTag = "T_S_F_D";
        public static String downloadTag = "T_S_D";
        public static String checkTag = "T_C_N_S";
        public static String installTag = "T_I_L";
        public static String nameTag = "T_S_N";

        public static String nameKey(PromoInfo promoInfo) {
            return TextUtils.join("_", Arrays.asList(nameTag,
                    promoInfo.packageName, promoInfo.version));
        }

        public static String firstDownloadKey(PromoInfo promoInfo) {
            // Only first-download offers get a tagged key here.
            return promoInfo.isFirstDownload() ? TextUtils.join("_",
                    Arrays.asList(firstDownloadTag, promoInfo.packageName, promoInfo.version)) : "";
        }

        public static String downloadKey(PromoInfo promoInfo) {
            return TextUtils.join("_",
                    Arrays.asList(downloadTag, promoInfo.packageName, promoInfo.version));
        }

        public static String checkCountKey(PromoInfo promoInfo) {
            return TextUtils.join("_",
                    Arrays.asList(checkTag, promoInfo.packageName, promoInfo.version));
        }

        public static String installKey(PromoInfo promoInfo) {
            return TextUtils.join("_", Arrays.asList(installTag,
                    promoInfo.packageName, promoInfo.version));
        }
    }
}
