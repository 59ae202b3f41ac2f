package app.sign;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ErrorReporter {

    public static final void report2(long timestamp, String deviceId,
                        String errorResultCode, String errorMsg) {

        Intrinsics.checkNotNull(deviceId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(errorResultCode, StringDecoder.decode(""));

        final String tag = deviceId;
        final String message = StringDecoder.decode("")+errorResultCode+StringDecoder.decode("")+errorMsg;

        app.analytics.common.events.ErrorEvent errorReporter = new app.analytics.common.events.ErrorEvent();
        errorReporter.setEventName(StringDecoder.decode(""));
        errorReporter.setTimestamp(timestamp);
        errorReporter.setMessage(Intrinsics.areEqual(deviceId, REPORT_TAG) ? "" : message);
        errorReporter.setTag(tag);
        errorReporter.build().report();
    }

    // Replaces the arguments flagged in the bit mask with empty strings.
    public static void report2$default(long timestamp, String deviceId,
                        String errorResultCode, String errorMsg, int mask, Object marker) {
        report2(timestamp, deviceId, (mask & 4) != 0 ? "" : errorResultCode, (mask & 8) != 0 ? "" : errorMsg);
    }

    public static final String REPORT_TAG = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }
}
