package ads.core.model.util;

/**
 * Times of the ad controllers' reports, in milliseconds: a time given in seconds is turned into
 * milliseconds.
 */
public final class TimeUtils {

    public static final TimeUtils INSTANCE = new TimeUtils();

    /** Times below this are taken as seconds (in milliseconds it would be before 2001-09-09). */
    public static final long SECONDS_LIMIT = 1_000_000_000_000L;

    public final long getTimestamp(long time) {
        return time > 0 && time < SECONDS_LIMIT ? time * 1000L : time;
    }
}
