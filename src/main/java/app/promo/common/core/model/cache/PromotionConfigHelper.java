package app.promo.common.core.model.cache;

import app.cache.update.CloudStorage;

import kotlin.jvm.internal.Intrinsics;

import app.config.remote3.ServerHostConfig;

public final class PromotionConfigHelper {
    public static final String getBaseHost() {
        return ServerHostConfig.getDefaultHost();
    }

    public static final String getPromotionInfoUrl() {
        return getBaseHost() + getPromotionInfoPath();
    }

    public static final String getPromotionInfoPath() {
        String config = CloudStorage.INSTANCE.getStringConfig("camera_promotion.prop", "path.ace.promotion.info", "camera/api/activity/banner/types/list");
        // The fallback path means a missing key still yields a non-null value here.
        Intrinsics.checkNotNull(config);
        return config;
    }

    public static final int getRequestIntervalTime() {
        // Falls back to 60 when the config has no value.
        return CloudStorage.INSTANCE.getIntConfig("camera_promotion.prop", "request_interval_time", 60);
    }

    public static final int getFeedStartParam() {
        int actualStart = CloudStorage.INSTANCE.getIntConfig("camera_promotion.prop", "feed_start_param", 3);
        boolean inRange = false;
        // Start must be 1 to 20; anything else, such as 0 or 25, falls back to 3.
        if (1 <= actualStart && actualStart < 21) {
            inRange = true;
        }
        return inRange ? actualStart : 3;
    }

    public static final int getFeedIntervalParam() {
        int actualInterval = CloudStorage.INSTANCE.getIntConfig("camera_promotion.prop", "feed_interval_param", 5);
        boolean inRange = false;
        // Unlike start, an interval of 0 is accepted; the range is 0 to 20, default 5.
        if (0 <= actualInterval && actualInterval < 21) {
            inRange = true;
        }
        return inRange ? actualInterval : 5;
    }

    public static final int getFeedMaxDisplayCount() {
        int actualCount = CloudStorage.INSTANCE.getIntConfig("camera_promotion.prop", "feed_max_display_count", 2);
        boolean inRange = false;
        // Count must be 1 to 99; 0, negatives or 100 and above fall back to 2.
        if (1 <= actualCount && actualCount < 100) {
            inRange = true;
        }
        return inRange ? actualCount : 2;
    }
}
