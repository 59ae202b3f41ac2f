package app.storage;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class DateUtils {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @SuppressLint({"SimpleDateFormat"})
        public final String formatShort(long millis) {
            Date date = new Date(millis);
            String formatted = new SimpleDateFormat(StringDecoder.decode("")).format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, StringDecoder.decode(""));
            return formatted;
        }

        @SuppressLint({"SimpleDateFormat"})
        public final String formatFull(long millis) {
            Date date = new Date(millis);
            String formatted = new SimpleDateFormat(StringDecoder.decode("")).format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, StringDecoder.decode(""));
            return formatted;
        }

        public final boolean isFarFuture(long millis) {
            Date now = new Date(System.currentTimeMillis());
            Date target = new Date(millis);
            java.util.Calendar nowCalendar = Calendar.getInstance();
            java.util.Calendar targetCalendar = Calendar.getInstance();
            nowCalendar.setTime(now);
            targetCalendar.setTime(target);
            int currentYear = nowCalendar.get(1);
            int targetYear = targetCalendar.get(1);
            return targetYear - currentYear > 50;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
