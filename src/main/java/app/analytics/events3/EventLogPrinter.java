package app.analytics.events3;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class EventLogPrinter {
    static {
        StringDecoder.decode("");
    }

    // Bit 2 of the mask means the tag argument was left out
    public static void logDefault(String msg, String tag, int mask, Object unused) {
        if ((mask & 2) != 0) {
            tag = (String) null;
        }

        log(msg, tag);
    }

    public static final void logMessage(String msg, String tag) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }

    public static final void log(String msg, String tag) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
    }

    public static void logMessageDefault(String msg, String tag, int mask, Object unused) {
        if ((mask & 2) != 0) {
            tag = (String) null;
        }

        logMessage(msg, tag);
    }
}
