package app.common.core.util.date.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the order list: a time in milliseconds as "yyyy-MM-dd HH:mm", in the device's zone. */
public final class OrderDateFormatter {
    public static final OrderDateFormatter INSTANCE = new OrderDateFormatter();

    public static final String PATTERN = "yyyy-MM-dd HH:mm";

    private OrderDateFormatter() {
    }

    public final String formatTime(long timeMillis) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(timeMillis));
    }

    /** Whether a time in milliseconds has passed (the mine page's VIP end date). */
    public final boolean isExpired(long timeMillis) {
        return timeMillis < System.currentTimeMillis();
    }
}
