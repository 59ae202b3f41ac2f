package com.camera.core.feature.quota;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.device.CoreSdk;
import app.vip.config.VipPrefs;

/**
 * The free uses of the effects that the gift page unlocks: whether the user is a VIP (no limit)
 * and the counts kept in the quota preferences: the uses left, the uses granted in all, the limit
 * of one grant and the counts of the single-effect gifts.
 */
public final class GiftQuotaPrefs {
    public static final String PREFS = "gift_quota";

    public static boolean isVip() {
        return VipPrefs.instance.isVip(context());
    }

    public static int getRemain() {
        return count("remain", 0);
    }

    public static int getTotal() {
        return count("total", 1);
    }

    public static int getLimit() {
        return count("limit", 1);
    }

    /** Limited when no free use is left and the user is no VIP. */
    public static boolean isLimited() {
        return !isVip() && getRemain() <= 0;
    }

    public static int getCount() {
        return count("count", 1);
    }

    public static int getCountAlt() {
        return count("count_alt", 1);
    }

    public static int getCountValue() {
        return count("count_value", 1);
    }

    private static int count(String key, int defValue) {
        return CommonSharedPrefs.getInt(PREFS, context(), key, defValue);
    }

    private static Context context() {
        return CoreSdk.getContext();
    }
}
