package app.ads.extras;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.params.AdEventParams;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

public final class EventBus2 {
    public static final String KEY = StringDecoder.decode("");

    public static boolean isEnabled() {
        String defaultValue = Boolean.TRUE.toString();
        return Boolean.parseBoolean(CoreSdk.getConfigValue(StringDecoder.decode(""), StringDecoder.decode(""), defaultValue));
    }

    public static void report(@NonNull String adId, @NonNull String adName, @NonNull Long startTime, @NonNull String type, @Nullable String extra) {
        reportInternal(adId, adName, startTime, type, null, extra);
    }

    public static void reportInternal(@NonNull String adId, @NonNull String adName, @NonNull Long startTime, @NonNull String type, @Nullable String adFormat, @Nullable String extra) {
        reportWithFormat(adId, adName, startTime, type, adFormat, extra, null);
    }

    @SuppressLint("RestrictedApi")
    public static void reportWithFormat(@NonNull String adId, @NonNull String adName, @NonNull Long startTime, @NonNull String type, @Nullable String adFormat, @Nullable String extra, @Nullable Integer code) {
        if (isEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setKey(KEY);
            builder.setSource(type);
            builder.setElapsed((int) (SystemClock.elapsedRealtime() - startTime));
            builder.setAdId(adId);
            builder.setAdName(adName);
            builder.setAdFormat(adFormat);
            builder.setExtra(extra);
            builder.setCode(code);
            builder.build().report();
        }
    }
}
