package app.base.common.core.util.format;

import java.text.DecimalFormat;

import app.base.common.StringDecoder;

public final class CountFormatter {
    public static DecimalFormat decimalFormat;
    public static final Companion INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new Companion();
    }

    public static final String format(long count) {
        return INSTANCE.formatNumber(count);
    }

    public static final DecimalFormat access$getDecimalFormat$cp() {
        return decimalFormat;
    }

    public static final void access$setDecimalFormat$cp(DecimalFormat format) {
        decimalFormat = format;
    }

    public static final class Companion {
        public Companion() {}

        public final String formatNumber(long count) {
            if (CountFormatter.access$getDecimalFormat$cp() == null) {
                CountFormatter.access$setDecimalFormat$cp(new DecimalFormat(StringDecoder.decode("")));
            }
            String result;
            if (count < 1000000L) {
                DecimalFormat format = CountFormatter.access$getDecimalFormat$cp();
                result = format.format(count);
            } else {
                // From one million up the value is shown in whole millions with a suffix
                long millions = count / 1000000;
                DecimalFormat format = CountFormatter.access$getDecimalFormat$cp();
                result = format.format(millions) + StringDecoder.decode("");
            }
            return result;
        }
    }
}
