package app.base.core.common.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;

public final class LeadingIntParseKt {
    // Parses the number in front of the separator, or the whole text when there is none
    public static final int parseLeadingInt(String str) {
        int offset = StringsKt.indexOf(str, StringDecoder.decode(""), 0, false);

        if (offset > 0) {
            str = str.substring(0, offset);
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        }

        return parseIntOrMinusOne(str);
    }

    public static final int parseIntOrMinusOne(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return -1;
        }
    }
}
