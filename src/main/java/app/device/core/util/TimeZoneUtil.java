package app.device.core.util;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The device's time zone. */
public final class TimeZoneUtil {

    private TimeZoneUtil() {
    }

    /** The default time zone's offset from UTC now, in the given unit. */
    public static long getOffset(TimeUnit unit) {
        return unit.convert(TimeZone.getDefault().getOffset(System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }
}
