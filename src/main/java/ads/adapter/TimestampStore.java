package ads.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.cache.update.CloudStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;

/**
 * Records event timestamps using elapsedRealtime, and determines expiry
 * based on the interval stored in CloudStorage (default: 0).
 */
public final class TimestampStore {
    static {
        StringDecoder.decode("");
    }

    public static final String prefsName    = StringDecoder.decode("");
    public static final String intervalKey  = StringDecoder.decode("");
    public static final String timestampKey = StringDecoder.decode("");

    public static final TimestampStore instance = new TimestampStore();

    public static volatile SharedPreferences prefs;

    /**
     * Returns false when the interval is -1; otherwise true unless a timestamp is stored
     * and the time elapsed since it lies within [0, interval].
     */
    public boolean isExpired(Context ctx) {
        long interval = getStoredInterval();
        if (interval == -1L) return false;

        Long lastTime = getLastTimestamp(ctx);
        if (lastTime == null) return true;

        long delta = elapsedRealtime() - lastTime;
        return delta < 0 || delta > interval;
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long getStoredInterval() {
        String raw = CloudStorage.instance
                .getString(intervalKey, null);
        if (raw != null) {
            Long parsed = StringsKt.toLongOrNull(raw);
            if (parsed != null) return parsed;
        }
        return 0L;
    }

    /** Stores the current elapsedRealtime as the event timestamp. */
    public void recordTimestamp(Context ctx) {
        long now = elapsedRealtime();
        SharedPreferences.Editor editor = getPrefs(ctx).edit();
        Intrinsics.checkNotNullExpressionValue(editor, StringDecoder.decode(""));
        editor.putLong(timestampKey, now);
        editor.apply();
    }

    public SharedPreferences getPrefs(Context ctx) {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = ctx.getApplicationContext()
                            .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                }
            }
        }
        SharedPreferences preferences = prefs;
        Intrinsics.checkNotNull(preferences);
        return preferences;
    }

    public Long getLastTimestamp(Context ctx) {
        Long value = getPrefs(ctx).getLong(timestampKey, -1L);
        return (value == -1L) ? null : value;
    }
}
