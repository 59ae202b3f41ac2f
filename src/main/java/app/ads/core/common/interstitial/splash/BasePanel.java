package app.ads.core.common.interstitial.splash;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.common.interstitial.prefs.Companion;
import app.ads.core.common.interstitial.StatusBarHelper;
import app.base.common.StringDecoder;

/**
 * Ad Support Helper
 */
public class BasePanel {

    /**
     * Resolve ad position identifier to string
     */
    public static String showIndicatorView(int adType) {
        return switch (adType) {
            case 31 -> StringDecoder.decode("");
            case 32 -> StringDecoder.decode("");
            case 33 -> StringDecoder.decode("");
            case 36 -> StringDecoder.decode("");
            case 37 -> StringDecoder.decode("");
            case 38 -> StringDecoder.decode("");
            case 39 -> StringDecoder.decode("");
            case 40 -> StringDecoder.decode("");
            case 41 -> StringDecoder.decode("");
            case 42 -> StringDecoder.decode("");
            case 43 -> StringDecoder.decode("");
            case 44 -> StringDecoder.decode("");
            case 48 -> StringDecoder.decode("");
            case 52 -> StringDecoder.decode("");
            case 54 -> StringDecoder.decode("");
            case 60 -> StringDecoder.decode("");
            case 61 -> StringDecoder.decode("");
            case 62 -> StringDecoder.decode("");
            case 63 -> StringDecoder.decode("");
            case 65 -> StringDecoder.decode("");
            case 68 -> StringDecoder.decode("");
            case 69 -> StringDecoder.decode("");
            case 70 -> StringDecoder.decode("");
            case 71 -> StringDecoder.decode("");
            case 72 -> StringDecoder.decode("");
            case 73 -> StringDecoder.decode("");
            case 74 -> StringDecoder.decode("");
            case 75 -> StringDecoder.decode("");
            case 76 -> StringDecoder.decode("");
            case 78 -> StringDecoder.decode("");
            case 85 -> StringDecoder.decode("");
            case 86 -> StringDecoder.decode("");
            case 88 -> StringDecoder.decode("");
            case 89 -> StringDecoder.decode("");
            case 93 -> StringDecoder.decode("");
            case 94, 95, 96, 97 -> StringDecoder.decode("");
            case 99 -> StringDecoder.decode("");
            case 100 -> StringDecoder.decode("");
            case 101 -> StringDecoder.decode("");
            case 102 -> StringDecoder.decode("");
            case 103 -> StringDecoder.decode("");
            case 104 -> StringDecoder.decode("");
            case 105 -> StringDecoder.decode("");
            case 106 -> StringDecoder.decode("");
            case 107 -> StringDecoder.decode("");
            case 108 -> StringDecoder.decode("");
            case 109 -> StringDecoder.decode("");
            case 110 -> StringDecoder.decode("");
            default -> "";
        };
    }

    /**
     * Check whether the ad type interval time has elapsed
     *
     * @param context Context
     * @param adType     Ad type
     * @return true if interval time has elapsed
     */
    public static boolean isIntervalElapsed(Context context, int adType) {
        if (StatusBarHelper.getInstance().isSuppressed()) {
            return false;
        }

        String adId = showIndicatorView(adType);
        if (adType == 0 || TextUtils.isEmpty(adId)) {
            return false;
        }

        EventTracker tracker = EventTracker.getInstance();

        // If ad is disabled, return false directly
        if (!tracker.isEnabled(adType)) {
            return false;
        }

        // Get the interval configuration for this ad type
        long intervalMinutes = tracker.getInterval(adType);

        // Get the stored timestamp for this type
        String baseKey = Companion.DataLoader;
        String key = adType + baseKey;
        long lastTimestamp = Companion.getLong(context, key, 0L);

        // Calculate the difference between current time and the stored time
        long diffMillis = System.currentTimeMillis() - lastTimestamp;

        // Return true if interval time has elapsed
        return Math.abs(diffMillis) >= intervalMinutes;
    }
}
