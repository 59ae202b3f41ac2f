/*
 * Decides from Build.BRAND whether a device brand blocks the install guide. Blocked brands always
 * block, while limited brands block only until two install attempts have been recorded for the
 * promo. Each attempt is recorded by ApkInstaller.
 */
package app.nox.util;

import android.content.Context;
import android.os.Build;

import java.util.HashSet;

import app.update.UpdateCheckUtil;

import core.promo.helpers.PromoInfo;

public class BrandGuard {

    public static final HashSet<String> limitedBrands = new HashSet<>();
    public static final HashSet<String> blockedBrands = new HashSet<>();
    static {
        limitedBrands.add("xiaomi");
        limitedBrands.add("redmi");
        limitedBrands.add("vivo");
        blockedBrands.add("realme");
        blockedBrands.add("oneplus");
    }

    /**
     * 当遇到受限的品牌时，需要判断是否可以继续执行
     */
    public static boolean isBrandBlocked(Context context, PromoInfo info) {
        // && binds tighter than ||. Example: "Redmi" lowercases to "redmi", which is limited, so
        // it is blocked with 1 recorded attempt and not blocked with 2.
        return blockedBrands.contains(Build.BRAND.toLowerCase())
               || limitedBrands.contains(Build.BRAND.toLowerCase())
                      && UpdateCheckUtil.getAttemptCount(context, info) < 2;
    }

    public static void recordInstallAttempt(Context context, PromoInfo info) {
        UpdateCheckUtil.recordAttempt(context, info);
    }
}
