package app.base.common;

import android.content.Context;
import android.text.TextUtils;

import com.filter.camera.common.pref.CommonSharedPrefs;

import kotlin.text.StringsKt;
import app.base.common.core.WatermarkOfferSwitch;
import app.common.lib.util.ad.helper.DateUtils;
import app.cache.update.CloudStorage;

public final class ThrottleManager {
    public static final ThrottleManager INSTANCE = new ThrottleManager();

    public final void markShown(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        incrementCount(context);
        CommonSharedPrefs.putLong(StringDecoder.decode(""),
                context, StringDecoder.decode(""),
                currentTimeMillis);
    }

    public final boolean shouldShow(Context context) {
        if (!WatermarkOfferSwitch.isEnabled()) {
            return false;
        }
        int maxCount = CloudStorage.INSTANCE.getInt(StringDecoder.decode(""), 2);
        if (maxCount == 0) {
            return false;
        }
        if (getShownCount(context) >= maxCount) {
            return false;
        }
        long lastShown = CommonSharedPrefs.getLong(StringDecoder.decode(""),
                context, StringDecoder.decode(""), 0L);
        // interval from config is in minutes
        int interval = CloudStorage.INSTANCE.getInt(StringDecoder.decode(""), 10) * 60 * 1000;
        if (Math.abs(System.currentTimeMillis() - lastShown) < interval) {
            return false;
        }
        markShown(context);
        return true;
    }

    /**
     * Increment shown count
     */
    public final void incrementCount(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String stored = CommonSharedPrefs.getString(StringDecoder.decode(""),
                context, StringDecoder.decode(""), null);
        int count = 0;
        if (!TextUtils.isEmpty(stored)) {
            Object[] split = StringsKt.split(stored,
                    new String[]{StringDecoder.decode("")}, false, 0)
                    .toArray(new String[0]);
            String[] parts = (String[]) split;
            long time = 0L;
            if (parts.length == 2) {
                try {
                    time = Long.parseLong(parts[0]);
                } catch (NumberFormatException e) {}
                if (DateUtils.isSameDay(currentTimeMillis, time)) {
                    count = Integer.parseInt(parts[1]);
                }
            }
        }
        CommonSharedPrefs.putString(StringDecoder.decode(""),
                context, StringDecoder.decode(""),
                currentTimeMillis + "," + (count + 1));
    }

    /**
     * Get shown count for today
     */
    public final int getShownCount(Context context) {
        String stored = CommonSharedPrefs.getString(StringDecoder.decode(""),
                context, StringDecoder.decode(""), null);
        int count = 0;
        if (TextUtils.isEmpty(stored)) {
            return 0;
        }
        Object[] split = StringsKt.split(stored,
                new String[]{StringDecoder.decode("")}, false, 0)
                .toArray(new String[0]);
        String[] parts = (String[]) split;
        if (parts.length != 2) {
            return 0;
        }
        if (DateUtils.isSameDay(Long.parseLong(parts[0]), System.currentTimeMillis())) {
            try {
                count = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {}
        }
        return count;
    }
}
