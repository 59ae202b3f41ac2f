package app.sdk.core.config;

import ads.mediation.core.model.AdParameter;
import app.common.lib.util.stats.StartScreenStats;

/**
 * Counts and logs what happens to an ad: the request, its display and impression, and clicks.
 */
public final class AdStatsReporter {
    private AdStatsReporter() {
    }

    public static void report(AdParameter parameter) {
        log("ad_request", parameter);
    }

    public static void reportDisplay(AdParameter parameter) {
        log("ad_display", parameter);
    }

    public static void reportImp(AdParameter parameter) {
        reportImpression(parameter);
    }

    public static void reportImpression(AdParameter parameter) {
        if (parameter != null) {
            parameter.showCount++;
            parameter.showTime = System.currentTimeMillis();
        }
        log("ad_impression", parameter);
    }

    public static void reportClick(AdParameter parameter) {
        if (parameter != null) {
            parameter.clickCount++;
        }
        log("ad_click", parameter);
    }

    private static void log(String name, AdParameter parameter) {
        if (parameter == null) {
            StartScreenStats.log("ad", name);
        } else {
            StartScreenStats.log("ad", name, parameter.positionId, parameter.adType, parameter.showCount, parameter.clickCount);
        }
    }
}
